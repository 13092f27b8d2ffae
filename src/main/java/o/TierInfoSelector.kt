/*
 * Picks the TierInfo for one app tier out of a SubscriptionTierInfo; the tier is fixed at
 * construction, and invoke lets the instance be passed as a plain function.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

internal class TierInfoSelector(
    private val tier: AppTier
) : (MembershipInAppPurchasesClient.SubscriptionTierInfo) -> MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo {
    override fun invoke(info: MembershipInAppPurchasesClient.SubscriptionTierInfo):
            MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo {
        return selectTier(info)
    }

    fun selectTier(info: MembershipInAppPurchasesClient.SubscriptionTierInfo):
            MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo {
        // With no else branch, this when compiles only if App and AppPlus cover every AppTier, so
        // adding a tier forces a change here.
        return when (tier) {
            AppTier.App -> info.tiers.app
            AppTier.AppPlus -> info.tiers.appPlus
        }
    }
}
