/*
 * Adds an extension that splits a TierWithTerm into its tier and term and passes them, unchanged
 * with the deal and source, to the four-argument openCheckout.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource

fun MembershipNavigator.openCheckout(tierWithTerm: TierWithTerm, initialDeal: InitialDeal, navigationSource: NavigationSource) {
    val term = tierWithTerm.term
    openCheckout(tierWithTerm.tier, term, initialDeal, navigationSource)
}
