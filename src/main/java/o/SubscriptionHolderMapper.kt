/*
 * Used by loadSubscriptions to map a fetched success into a holder.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Wraps subscriptions in a subscription holder.
 */
internal object SubscriptionHolderMapper : Function1<Subscriptions, SubscriptionHolder> {
    override fun invoke(subscriptions: Subscriptions): SubscriptionHolder {
        // False here; the cache path passes true.
        return SubscriptionHolder(subscriptions, false)
    }
}
