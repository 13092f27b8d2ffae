/*
 * Picks one tier's details out of the subscription tier info: the appOne or appPlus entry, chosen
 * by the tier given at construction.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

class TierInfoMapper(private val appTier: AppTier) :
    (MembershipInAppPurchasesClient.SubscriptionTierInfo) -> MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo {
    override fun invoke(info: MembershipInAppPurchasesClient.SubscriptionTierInfo): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo =
        when (appTier) {
            AppTier.AppOne -> info.tiers.appOne
            AppTier.AppPlus -> info.tiers.appPlus
        }
}
