package app

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource

/**
 * Checkout helpers for a [TierWithTerm].
 */
object TierCheckout {

    /**
     * Hands the tier, its term, the offer and the navigation source to [receiver].
     *
     * @param tier The tier with its term.
     * @param offer The offer passed along with the purchase.
     * @param source The navigation source passed along.
     */
    @JvmStatic
    fun openTierCheckout(
        receiver: CheckoutLauncher,
        tier: TierWithTerm,
        offer: InitialDeal,
        source: NavigationSource
    ) {
        // The tier and its term go to the receiver as separate arguments, while the offer and
        // source pass through unchanged.
        val term = tier.term
        receiver.openCheckout(tier.tier, term, offer, source)
    }
}
