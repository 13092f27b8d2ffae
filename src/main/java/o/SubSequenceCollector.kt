/*
 * Turns each emitted Found event into its payload device's name; any other value fails the cast.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class SubSequenceCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as DeviceEvent.Found).getPayload().getDevice().getName())
    }
}
