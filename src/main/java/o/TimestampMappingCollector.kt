/*
 * Turns each incoming Long into text via formatTimestamp and forwards that string downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TimestampMappingCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val string = value.formatTimestamp()
        collector.emit(string)
    }
}
