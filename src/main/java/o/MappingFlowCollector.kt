/*
 * Converts each collected value into a WatchLater check, so null and all other types emit false.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value is CollectionItem.WatchLater)
    }
}
