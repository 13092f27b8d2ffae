/*
 * Turns the zipped triple of tier info, user tiering info and recommendation into combined data,
 * adding a memberships outcome captured when the mapper is built.
 */
package o

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone

class TierTripleMapper(
    memberships: Outcome<out List<Membership>, Throwable>
) :
    (Triple<MembershipInAppPurchasesClient.SubscriptionTierInfo, UserTieringInfo, RecommendedTierDetailsOrNone>) -> MembershipDataFetcher.CombinedData {
    /**
     * Kept as the whole outcome and never unwrapped, so a failed memberships fetch reaches the
     * combined data as a failure instead of being checked here.
     */
    private val membershipsResult = memberships
    override fun invoke(triple: Triple<MembershipInAppPurchasesClient.SubscriptionTierInfo, UserTieringInfo, RecommendedTierDetailsOrNone>) =
        MembershipDataFetcher.CombinedData(triple.first, triple.second, triple.third, membershipsResult)
}
