/*
 * Turns the repository's eligibility answer into a FreeTrialEligibility value. checkEligibility
 * fetches and logs the result, then maps Eligible to EligibleForFreeTrial and NotEligible to
 * NotEligibleForFreeTrial. An Eligible answer whose confirmation is Unconfirmed is still returned
 * as eligible, but first reportUnconfirmedEligibility logs its cause and stack trace and hands the
 * exception to the ErrorReporter.
 */
package o

public class FreeTrialEligibilityChecker @hexToULong constructor(
    private val mode: FreeTrialEligibilityRepository,
    private val logger: ErrorReporter
) {
    public suspend fun checkEligibility(): FreeTrialEligibility {
        val result = this.mode.fetchEligibility()
        DebugLog.log("gTierInfo:freeTrialEligibility:$result")
        // Any other result type ends in NoWhenBranchMatchedException rather than a default answer.
        return when (result) {
            is EligibilityResult.Eligible -> {
                when (val confirmation = result.confirmation) {
                    is EligibilityConfirmation.Unconfirmed -> {
                        val i = counterA + 117
                        counterD = i % 128
                        val parity = i % 2
                        reportUnconfirmedEligibility(confirmation)
                    }
                    EligibilityConfirmation.Confirmed -> Unit
                }
                FreeTrialEligibility.EligibleForFreeTrial
            }
            EligibilityResult.NotEligible -> FreeTrialEligibility.NotEligibleForFreeTrial
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The API could not confirm eligibility; it is logged, reported and the user is treated as eligible.
    private fun reportUnconfirmedEligibility(unconfirmed: EligibilityConfirmation.Unconfirmed) {
        val cause = unconfirmed.cause.toString()
        val exception = Exception("Free Trial Eligibility not confirmed by API: cause=$cause")
        DebugLog.log("northwind API eligibility check failed: ${exception.message}")
        DebugLog.log(StackTraceLines(exception))
        DebugLog.log("defaulting to: eligible")
        logger.reportError("getFreeTrialEligibility", exception)
        // counterD arrives even from checkEligibility, so i is odd and the branch below is
        // skipped; since % 128 keeps parity, counterA stays odd, e.g. 1 → 118 → 173 → 45.
        val i = counterD + 55
        counterA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var counterA: Int = 1
        private var counterD: Int = 0
    }
}
