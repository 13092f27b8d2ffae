package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WriteResultValueFlow(
    private val source: Flow<WriteResult>
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        // The source must hold only Value results, or ValueCollector's cast throws.
        source.collect(ValueCollector(collector))
    }
}
