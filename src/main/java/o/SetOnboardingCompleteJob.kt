/*
 * Sets the user's onboarding status to complete through the controller's onboarding service,
 * logging the outcome.
 */
package o

import com.raltabex.dto.User
import timber.log.Timber

internal class SetOnboardingCompleteJob(
    private val controller: OnboardingController,
    private val user: User
) {

    // region Run

    suspend fun run() {
        try {
            controller.onboardingService
                .setOnboardingStatus(user.id, true)
        } catch (ex: Throwable) {
            // Catching Throwable also swallows coroutine cancellation; failures are only logged,
            // and the success message is skipped.
            Timber.e(ex)
            return
        }
        Timber.d("Hestia onboarding status set to complete")
    }

    // endregion
}
