package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value must be Subscriptions and dispatch must return a Subscription, or a cast throws; the
 * key is reread per emission.
 */
class SubscriptionMappingCollector<T>(
    private val collector: FlowCollector<Subscription>,
    private val hashtag: SubscriptionSource
) : FlowCollector<T> {

    // Maps each emitted Subscriptions value to a single Subscription for the source's current key.
    override suspend fun emit(value: T) =
        collector.emit(SubscriptionSource.dispatch(
            arrayOf(hashtag, value as Subscriptions, SubscriptionSource.subscriptionKey(hashtag).value),
            -25688744, 25688748, System.currentTimeMillis().toInt()) as Subscription)
}
