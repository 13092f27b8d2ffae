/*
 * Narrows a BackNavigation flow to its WILL_NOT_GO_BACK emissions through ReadyStateCollector,
 * collecting the source again per collect call.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadyStateFlow(private val source: Flow<BackNavigation>) : Flow<BackNavigation> {
    override suspend fun collect(collector: FlowCollector<BackNavigation>) {
        source.collect(ReadyStateCollector(collector))
    }
}
