/*
 * Forwards every subscription emitted to it downstream as its isActive flag, so inactive ones
 * arrive as false and are not dropped.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFilterCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Subscription> {
    override suspend fun emit(subscription: Subscription) {
        collector.emit(subscription.isActive)
    }
}
