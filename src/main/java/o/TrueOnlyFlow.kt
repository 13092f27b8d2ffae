/*
 * Narrows a boolean flow to its true values by collecting through TrueOnlyCollector, so an
 * all-false source emits nothing.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            collector = TrueOnlyCollector(collector = collector)
        )
    }
}
