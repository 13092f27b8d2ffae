package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps non-null flow values to double otherwise emits null
 */
class DoubleMappingFlow(private val flow: Flow<Any?>) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        // Nulls pass through as null, unlike ViewValueFlow, which substitutes zero.
        flow.collect(DoubleMappingCollector(collector))
    }
}
