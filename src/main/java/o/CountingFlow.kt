/*
 * Turns a flow of date-state maps into a flow of selected-date counts, one count per map.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountingFlow(private val source: Flow<Map<*, *>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(CountingCollector(collector))
    }
}
