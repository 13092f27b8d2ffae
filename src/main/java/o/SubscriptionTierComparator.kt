/*
 * Orders nullable subscriptions by tier: each subscription is mapped through
 * subscriptionTiers.tierOf, a null one leaves its tier null, and
 * TierTypeComparator.compareTierTypes ranks the two tiers.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.protecteddto.membership.tiers.TierTypeComparator
import java.util.Comparator

internal class SubscriptionTierComparator : Comparator<Subscription?> {
    override fun compare(
        o1: Subscription?,
        o2: Subscription?,
    ): Int = compareTiers(o1, o2)

    fun compareTiers(a: Subscription?, b: Subscription?): Int {
        // A fresh comparator is created on every comparison, not shared between calls.
        val tierComparator = TierTypeComparator()
        val thisTier = a?.let {
            subscriptionTiers.tierOf(a)
        }
        val otherTier = b?.let {
            subscriptionTiers.tierOf(b)
        }
        return tierComparator.compareTierTypes(thisTier, otherTier)
    }
}
