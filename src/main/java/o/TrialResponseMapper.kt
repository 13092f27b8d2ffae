/*
 * Maps a successful eligibility response to the next result: an eligible user gets the
 * FreeTrialOffer step, and anyone else gets NotEligible, which carries no step.
 */
package o

import com.calmevan.billing.core.freetrialeligibility.dto.FreeTrialEligibilityResponse
import o.DebugLogger as DebugLog

/**
 * It keeps no state, so one shared object can be passed straight to ApiResults.fold.
 */
internal object TrialResponseMapper : (FreeTrialEligibilityResponse) -> TrialCheckResult {

    override fun invoke(response: FreeTrialEligibilityResponse) = toResult(response)

    fun toResult(response: FreeTrialEligibilityResponse): TrialCheckResult {
        DebugLog.log("valid response: isEligibleForFreeTrial=${response.isEligibleForFreeTrial}")
        return if (response.isEligibleForFreeTrial) {
            TrialCheckResult.ShowStep(TrialStep.FreeTrialOffer)
        } else {
            TrialCheckResult.NotEligible
        }
    }
}
