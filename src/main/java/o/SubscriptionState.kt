package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Holds [Subscriptions] together with a [Boolean] flag.
 */
data class SubscriptionState(
    val subscriptions: Subscriptions,
    val enabled: Boolean
)
