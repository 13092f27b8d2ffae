/*
 * Reacts to a finished workout by working out the quota left beforehand and, for tiers with a
 * quota, launching a background poll that waits for that number to drop by one.
 * onUserFinishedWorkout reads tieringInfoSource synchronously and passes the number to
 * pollApiForUpdatedQuota, which runs in the injected scope so the caller never waits. The poll
 * repeatedly reads the source, requests a refresh on a mismatch and waits twice as long before the
 * next read.
 */
package o

import com.raltabex.dto.Workout
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Polls for the updated user quota after a workout finishes, retrying with an
 * increasing delay until the expected value shows up or the attempts run out.
 */
class UserQuotaRefreshManager @ConstructorInjection constructor(
    private val tieringInfoSource: TieringInfoSource,
    private val scope: QuotaCoroutineScope
) {

    /**
     * Called when the user finishes a workout.
     */
    fun onUserFinishedWorkout(workout: Workout) {
        QuotaLogger.log("UserQuotaRefreshManager.onUserFinishedWorkout")

        // Without tiering info there is nothing to compare against, so no poll starts.
        val tieringInfo = tieringInfoSource.getTieringInfo()
            ?: return

        val userTierType = tieringInfo.tierType()
        // Remaining quota is limit minus used, floored at 0, and stays null if either value is
        // missing; for example, limit 10 and used 4 give 6.
        val userRemainingQuotaBeforeWorkout = tieringInfo.quotaLimit()?.let { quotaLimit ->
            tieringInfo.quotaUsed()?.let { quotaUsed ->
                max(quotaLimit - quotaUsed, 0)
            }
        }

        if (userRemainingQuotaBeforeWorkout != null) {
            QuotaLogger.log("UserQuotaRefreshManager.onUserFinishedWorkout:userTierType=$userTierType/userRemainingQuotaBeforeWorkout=$userRemainingQuotaBeforeWorkout")
            // Only tiers for which TierRules.hasQuota is true are polled; others get just the log
            // line.
            if (TierRules.hasQuota(userTierType)) {
                pollApiForUpdatedQuota(
                    userRemainingQuotaBeforeWorkout
                )
            }
        }
    }

    private fun pollApiForUpdatedQuota(expectedRemainingQuota: Int) {
        QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota")

        val maxAttempts = 3

        // Each call launches its own coroutine, so overlapping workouts poll independently of each
        // other.
        scope.launch {
            var attemptNumber = 0
            var timeUntilNextPollMillis = POLL_DELAY_MILLIS
            // The finished workout is expected to have used up one unit of quota
            val expectedRemainingQuota = (expectedRemainingQuota - 1)

            if (attemptNumber >= maxAttempts) {
                QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota: quota not updated; maximum number of retries reached, exiting")
                return@launch
            }

            QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota:attempt=${attemptNumber + 1}")
            delay(timeUntilNextPollMillis)

            while (true) {
                val tieringInfo = tieringInfoSource.getTieringInfo()
                // A null info, limit or used value gives null, which never equals the expected
                // Int, so it counts as a failed attempt.
                val actualRemainingQuota = tieringInfo?.quotaLimit()?.let { quotaLimit ->
                    tieringInfo.quotaUsed()?.let { quotaUsed ->
                        max(quotaLimit - quotaUsed, 0)
                    }
                }

                QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota:expectedRemainingQuota=$expectedRemainingQuota/actualRemainingQuota=$actualRemainingQuota")

                if (actualRemainingQuota == expectedRemainingQuota) {
                    QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota: quota updated; stopping polling")
                    break
                }

                QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota: quota not updated; refreshing tiering info")
                tieringInfoSource.refreshTieringInfo()
                ++attemptNumber
                // Double the wait before each further poll
                timeUntilNextPollMillis = (timeUntilNextPollMillis * 2)

                // With the 3-second start, the waits are 3, 6 and 12 seconds; after the third
                // mismatch and refresh, attemptNumber reaches 3 and the coroutine ends without a
                // fourth read.
                if (attemptNumber >= maxAttempts) {
                    QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota: quota not updated; maximum number of retries reached, exiting")
                    return@launch
                }

                QuotaLogger.log("UserQuotaRefreshManager.pollApiForUpdatedQuota:attempt=${attemptNumber + 1}")
                delay(timeUntilNextPollMillis)
            }
        }
    }

    companion object {
        /**
         * Wait of 3000 ms before the first poll, and the base that each retry doubles.
         */
        private val POLL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }
}
