/*
 * BooleanMappedFlow uses this collector to pass each subscription state downstream as the result
 * of SubscriptionChecks.hasAccess.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each received [Subscriptions] grants access.
 */
class MappingCollector<T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Subscriptions> {
    override suspend fun emit(value: Subscriptions) {
        // This emit suspends until the downstream collector has handled the flag.
        downstream.emit(SubscriptionChecks.hasAccess(value))
    }
}
