/*
 * Decides whether a ChangeRequest is allowed for the user's current Membership and returns either
 * Success wrapping the request or Failure carrying an IllegalSubscriptionChangeState. The choice
 * depends on the membership's tier type. A missing, Free or Trial membership allows only a
 * DirectPurchase, and Paid, Annual and Monthly always fail. Legacy and Premium need the request to
 * match a fixed TierSpec and the membership's term, translated through TERM_TRANSLATION. Any other
 * tier type passes. validate logs its inputs first and keeps no state between calls.
 */
package o

import com.calmevan.membership.common.IllegalSubscriptionChangeState
import com.calmevan.membership.common.data.Membership
import com.raltabex.protecteddto.membership.tiers.TierType

class SubscriptionChangeValidator @InjectConstructor constructor() {

    fun validate(changeRequest: ChangeRequest, membership: Membership?): ValidationResult<ChangeRequest> {
        Logger.log(("SubscriptionStateChecker.checkChangeRequestAgainstUserState request=" + changeRequest) + "/userSub=" + membership)
        // For a null membership the safe call gives null, so a missing membership takes the same
        // branch as Free and Trial.
        when (val type = membership?.tierType()) {
            null, TierType.Free, TierType.Trial -> {
                Logger.log("User has either no membership or a free trial --> It can only be a direct purchase.")
                // A DirectPurchase leaves the when without returning and reaches Success. Any
                // other request fails here.
                if (changeRequest !is ChangeRequest.DirectPurchase) {
                    return ValidationResult.Failure(IllegalSubscriptionChangeState("Requesting modification to current subscription, but no existing membership was found"))
                }
            }
            // These tiers reject every request, whatever it asks for.
            TierType.Paid, TierType.Annual, TierType.Monthly -> return ValidationResult.Failure(IllegalSubscriptionChangeState(("User has a " + type) + " membership --> The membership can not be modified in the app."))
            TierType.Legacy -> {
                // Legacy members must target TierSpec.AppPlus. The tier is checked before the
                // term, so a request wrong on both reports only the tier mismatch.
                if ((!tiersMatch(changeRequest, TierSpec.AppPlus))) {
                    return ValidationResult.Failure(IllegalSubscriptionChangeState((("Requesting change but membership tiers do not match: changeRequest=" + changeRequest) + "/currentMembershipTier=") + type))
                }
                // A known tier type implies a membership is present
                val term = TERM_TRANSLATION.toSpec(membership!!.subscriptionTerm())
                if ((!termsMatch(changeRequest, term))) {
                    return ValidationResult.Failure(IllegalSubscriptionChangeState((("Requested change but subscription terms do not match: changeRequest=" + changeRequest) + "/currentSubscriptionTerm=") + term))
                }
            }
            TierType.Premium -> {
                // Same as the Legacy branch, except that the request must target TierSpec.App.
                if ((!tiersMatch(changeRequest, TierSpec.App))) {
                    return ValidationResult.Failure(IllegalSubscriptionChangeState((("Requesting change but membership tiers do not match: changeRequest=" + changeRequest) + "/currentMembershipTier=") + type))
                }
                // The !! cannot throw here because a null membership already took the first
                // branch.
                val spec = TERM_TRANSLATION.toSpec(membership!!.subscriptionTerm())
                if ((!termsMatch(changeRequest, spec))) {
                    return ValidationResult.Failure(IllegalSubscriptionChangeState((("Requested change but subscription terms do not match: changeRequest=" + changeRequest) + "/currentSubscriptionTerm=") + spec))
                }
            }
            else -> {}
        }
        // Reached by an allowed direct purchase, by a Legacy or Premium request that passes both
        // checks, and by any tier type not listed above.
        return ValidationResult.Success(changeRequest)
    }

    private fun tiersMatch(changeRequest: ChangeRequest, requestedTier: TierSpec): Boolean {
        return CLASS_CAST.matches(changeRequest, requestedTier)
    }

    private fun termsMatch(changeRequest: ChangeRequest, requestedTerm: TermSpec): Boolean {
        // Only a ChangeRequest.Item can match. Any other request, or an Item whose first
        // getListener() returns null, counts as a term mismatch.
        return (((changeRequest as? ChangeRequest.Item)?.getListener()) ?: return false).getListener() == requestedTerm
    }
}
