package o

import com.calmevan.subscriptions.dto.Subscriptions

/** Told of each newly fetched set of subscriptions before SubscriptionRepository publishes it. */
interface SubscriptionMapper {
    fun update(subscriptions: Subscriptions)
}
