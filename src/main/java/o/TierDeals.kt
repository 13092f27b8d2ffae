/*
 * Looks up the initial deal for a tier and term, either from the manager's loaded result or from a
 * data state.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

@Deprecated("use MembershipTiersDataManager.DataState.toDealForTierWithTerm instead")
fun MembershipTiersDataManager.toDealForTierWithTerm(tierInfo: TierWithTerm): InitialDeal {
    // A result that is not a success, or a null at any step of the chain, falls back to
    // NoneOffered instead of null.
    return this.tierInfoResult.asSuccess()
        ?.data
        ?.allDealsAndPrices()
        ?.allInitialDeals()
        ?.dealFor(tierInfo)
        ?: InitialDeal.NoneOffered
}

fun MembershipTiersDataManager.DataState.toDealForTierWithTerm(tierInfo: TierWithTerm): InitialDeal? {
    return this.subscriptionTierInfo.allDealsAndPrices().allInitialDeals().dealFor(tierInfo)
}
