package shared

import com.calmevan.subscriptions.dto.Subscription

/** Records the subscription the user picked on the select-subscription step. */
interface SubscriptionSelector {
    suspend fun selectSubscription(subscription: Subscription)
}
