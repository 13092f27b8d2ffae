/*
 * Forwards isActiveSubscription() of each upstream subscription to the downstream collector, one
 * Boolean per value, in order.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Subscription> {

    override suspend fun emit(value: Subscription) {
        val active = value.isActiveSubscription()
        collector.emit(active)
    }
}
