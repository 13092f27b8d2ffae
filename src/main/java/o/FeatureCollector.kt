/*
 * Forwards only FeatureEvent.Accepted values to the wrapped collector; every other value is
 * silently dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be Used in [FeatureFlow]
 */
class FeatureCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is FeatureEvent.Accepted) {
            collector.emit(value)
        }
    }
}
