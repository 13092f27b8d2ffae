package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [FeatureEvent.Update] values to the downstream collector.
 */
class ObjectFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Other values, including null, are dropped with no error or signal.
        if (value is FeatureEvent.Update) {
            collector.emit(value as T)
        }
    }
}
