/*
 * Merges a user tiering outcome and a subscription tiers outcome into one TieringData outcome.
 */
package o

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/**
 * Combines tiering info and subscription tiers results into a [MembershipDataFetcher.TieringData] result.
 */
internal object TierMembershipCombiner {
    suspend fun combine(
        tiers: Outcome<UserTieringInfo, Throwable>,
        subscriptionTiers: Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo, Throwable>,
        memberships: Outcome<List<Membership>, Throwable>
    ): Outcome<MembershipDataFetcher.TieringData, Throwable> {
        // zip pairs the tiering info with the subscription tiers, in that order, and
        // TierPairWrapper turns the pair into TieringData.
        return tiers.zip(subscriptionTiers).map(TierPairWrapper)
    }
}
