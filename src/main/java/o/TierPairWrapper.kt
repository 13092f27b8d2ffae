/*
 * Builds TieringData from a pair of user tiering info and subscription tiers; invoke delegates to
 * wrap, so the object can be passed straight to map, as TierMembershipCombiner does.
 */
package o

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/**
 * Wraps a pair of user tiering info and subscription tiers into [MembershipDataFetcher.TieringData].
 */
internal object TierPairWrapper :
    (
        Pair<UserTieringInfo, MembershipInAppPurchasesClient.SubscriptionTierInfo>
    ) -> MembershipDataFetcher.TieringData {
    override fun invoke(pair: Pair<UserTieringInfo, MembershipInAppPurchasesClient.SubscriptionTierInfo>): MembershipDataFetcher.TieringData {
        return wrap(pair)
    }

    fun wrap(pair: Pair<UserTieringInfo, MembershipInAppPurchasesClient.SubscriptionTierInfo>): MembershipDataFetcher.TieringData {
        val (tieringInfo, subscriptionTiers) = pair
        // The pair holds tiering info first, but TieringData takes subscription tiers first, so
        // the order is swapped here and must match the constructor.
        return MembershipDataFetcher.TieringData(subscriptionTiers, tieringInfo)
    }
}
