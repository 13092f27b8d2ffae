/*
 * Validates a proposed membership change against the user's current tier and term and wraps the
 * verdict in an Outcome. Locked tiers always fail. App tiers must match the request's tier and
 * then its term. Users with no membership or a free one may only make a direct purchase. The tier
 * check is delegated to TierMatcher, and the stored term is converted by SubscriptionTermMapper
 * before it is compared.
 */
package app

import com.calmevan.membership.common.IllegalSubscriptionChangeState
import com.calmevan.membership.common.data.Membership
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * Utility to check that request change is valid when compared to current membership state.
 */
internal class SubscriptionStateChecker @Injectable constructor() {
    /**
     * Checks request against current membership context comprising {@see Membership} and
     * {@see SubscriptionTerm} data to ensure that change is valid, e.g. a change tier request
     * is checked against current subscription tier and term for legality.
     *
     * @param request proposal to change membership
     * @param userSub user's current membership
     * @return a success holding the request, or an error if the request is invalid
     * due to modification state
     */
    fun checkChangeRequest(request: ChangeRequest, userSub: Membership?): Outcome<ChangeRequest> {
        DebugLog.log("SubscriptionStateChecker.checkChangeRequestAgainstUserState request=$request/userSub=${userSub}")

        // A null userSub makes the subject null, which the no-membership branch handles together
        // with the free tiers.
        return when (val currentMembershipTier = userSub?.tierType) {
            // These tiers are rejected whatever the request is, before any tier or term
            // comparison.
            TierType.ALL_ACCESS, TierType.HARDWARE, TierType.CORPORATE -> {
                val error = IllegalSubscriptionChangeState("User has a ${currentMembershipTier} membership --> The membership can not be modified in the app.")
                Outcome.Failure(error)
            }
            TierType.APP_ONE -> {
                // The tier is checked before the term, so a request that fails both reports only
                // the tier mismatch.
                if (!tiersMatch(request, MembershipTier.AppOne)) {
                    val error = IllegalSubscriptionChangeState("Requesting change but membership tiers do not match: changeRequest=$request/currentMembershipTier=$currentMembershipTier")
                    Outcome.Failure(error)
                } else {
                    // The smart cast makes userSub non-null here, because a non-null tierType
                    // could only come from a present membership.
                    val curTerm =
                        SubscriptionTermMapper.toSubscriptionTerm(
                            userSub.term
                        )
                    if (!termsMatch(request, curTerm)) {
                        val error = IllegalSubscriptionChangeState("Requested change but subscription terms do not match: changeRequest=$request/currentSubscriptionTerm=$curTerm")
                        Outcome.Failure(error)
                    } else {
                        Outcome.Success(request)
                    }
                }
            }
            TierType.APP_PLUS -> {
                if (!tiersMatch(request, MembershipTier.AppPlus)) {
                    val error = IllegalSubscriptionChangeState("Requesting change but membership tiers do not match: changeRequest=$request/currentMembershipTier=$currentMembershipTier")
                    Outcome.Failure(error)
                } else {
                    val curTerm =
                        SubscriptionTermMapper.toSubscriptionTerm(
                            userSub.term
                        )
                    if (!termsMatch(request, curTerm)) {
                       val  error = IllegalSubscriptionChangeState("Requested change but subscription terms do not match: changeRequest=$request/currentSubscriptionTerm=$curTerm")
                        Outcome.Failure(error)
                    } else {
                        Outcome.Success(request)
                    }
                }
            }
            // Only a DirectPurchase succeeds here, because there is no existing subscription to
            // modify.
            null, TierType.FREE, TierType.FREE_TRIAL -> {
                DebugLog.log("User has either no membership or a free trial --> It can only be a direct purchase.")
                if (request is ChangeRequest.DirectPurchase) {
                    Outcome.Success(request)
                } else {
                    val error =
                        IllegalSubscriptionChangeState("Requesting modification to current subscription, but no existing membership was found")
                    Outcome.Failure(error)
                }
            }

            else -> Outcome.Success(request)
        }
    }

    private fun tiersMatch(request: ChangeRequest, tier: MembershipTier): Boolean =
        TierMatcher.matchesTier(request, tier)

    /**
     * Compares the requested term with the current one. For a request that is not a TierChange, or
     * one whose tierWithTerm is null, targetSub is null and cannot equal the non-null sub. Such
     * requests therefore always fail the term check on the app tiers.
     */
    private fun termsMatch(request: ChangeRequest, sub: SubscriptionTerm): Boolean {
        val changeByTerm = request as? ChangeRequest.TierChange
        val targetSub = changeByTerm?.let { it.tierWithTerm?.term }
        return targetSub == sub
    }
}
