/*
 * Turns a UiState flow into a flow of stateIds by wrapping each collector in MappedCollector.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<UiState>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(MappedCollector(collector))
    }
}
