/*
 * Turns a flow of boolean pairs into a flow of their ANDs by collecting the source through
 * PairAndCollector, once per pair.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairAndFlow(
    private val source: Flow<Pair<Boolean, Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            collector = PairAndCollector(collector = collector)
        )
    }
}
