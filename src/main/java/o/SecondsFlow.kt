/*
 * Exposes any flow as a nullable Int flow by collecting the source through a SecondsCollector that
 * wraps the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondsFlow(private val source: Flow<*>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(SecondsCollector(collector))
    }
}
