package app

import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.protecteddto.membership.tiers.TierTypeComparator

/**
 * Sorts subscriptions by their tier type.
 */
internal class SubscriptionTierComparator : Comparator<Subscription> {
    /**
     * Compare two subscriptions by their tier type.
     *
     * @param subscription1 subscription to be sorted
     * @param subscription2 subscription to be sorted
     * @return negative, zero or positive integer as given by [TierTypeComparator] for the tier types
     * of subscription1 and subscription2
     */
    override fun compare(subscription1: Subscription?, subscription2: Subscription?): Int =
        compareTiers(subscription1 = subscription1, subscription2 = subscription2)

    /**
     * Null subscriptions skip the tier lookup and reach TierTypeComparator as null tier types, so
     * their order is whatever it gives. A new comparator is created per call.
     */
    fun compareTiers(subscription1: Subscription?, subscription2: Subscription?): Int =
        TierTypeComparator().compare(
            subscription1?.let { SubscriptionTiers.tierTypeOf(it) },
            subscription2?.let { SubscriptionTiers.tierTypeOf(it) })
}
