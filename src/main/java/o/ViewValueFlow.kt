package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps non-null flow values to double otherwise emits zero
 */
class ViewValueFlow(private val flow: Flow<Any?>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Nothing is cached: each collect call collects the upstream flow again.
        flow.collect(ViewValueCollector(collector))
    }
}
