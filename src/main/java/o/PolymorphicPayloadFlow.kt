package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PolymorphicPayloadFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect re-collects source, passing on only Polymorphic.Payload values.
        source.collect(MappedCollector<Any?>(collector))
    }
}
