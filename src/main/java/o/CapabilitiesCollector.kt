/*
 * Wraps a collector so only supported Capabilities values reach it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards non-null [Capabilities] values that report support.
 */
class CapabilitiesCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or non-Capabilities values cast to null and are dropped.
        if ((value as? Capabilities)?.isSupported() == true) {
            collector.emit(value)
        }
    }
}
