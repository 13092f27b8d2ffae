package app

import com.calmevan.subscriptions.dto.Subscription

/** A subscription as one log line. */
object SubscriptionFormatter {
    fun describe(subscription: Subscription): String =
        "${subscription.name} (id=${subscription.id}, platform=${subscription.platform}, active=${subscription.isActive})"
}
