/*
 * Casts each emitted value to an event item and forwards its resource downstream; any other type
 * throws.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector<T>(
    private val collector: FlowCollector<Resource>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val entity = (value as ResourceEvents.Item).resource()
        collector.emit(entity)
    }
}
