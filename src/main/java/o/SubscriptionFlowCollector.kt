package o

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.FlowCollector

// Maps each subscription to a boolean and forwards it downstream.
class SubscriptionFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Subscription> {
    /**
     * Emits exactly one Boolean per subscription, in upstream order.
     */
    override suspend fun emit(value: Subscription) {
        collector.emit(SubscriptionChecks.isActive(value))
    }
}
