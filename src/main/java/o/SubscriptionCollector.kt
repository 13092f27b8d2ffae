/*
 * For each received subscription, forwards one Boolean: whether SubscriptionExtensions.isActive
 * reports it active.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector<T : Subscription>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(SubscriptionExtensions.isActive(value))
}
