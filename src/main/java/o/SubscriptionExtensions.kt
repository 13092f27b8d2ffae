package o

import com.calmevan.subscriptions.dto.Subscription

/**
 * Helpers on subscriptions for flows that map each subscription to a flag.
 */
object SubscriptionExtensions {
    /** The subscription's own active flag. */
    fun isActive(subscription: Subscription): Boolean = subscription.isActive
}
