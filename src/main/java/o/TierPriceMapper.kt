/*
 * Wraps the tier-info-to-prices conversion in a single function object, so it can be passed
 * directly to map.
 */
package o

import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/** Maps subscription tier info to deals and prices. */
internal object TierPriceMapper : Function1<MembershipInAppPurchasesClient.SubscriptionTierInfo, AllDealsAndPrices> {
    /**
     * Only delegates to toPrices and keeps no state, so the one shared instance serves every call.
     */
    override fun invoke(p1: MembershipInAppPurchasesClient.SubscriptionTierInfo): AllDealsAndPrices = p1.toPrices()
}
