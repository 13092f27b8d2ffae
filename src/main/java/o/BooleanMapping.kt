/*
 * Cold flow adapter: each collection collects the source and emits every state's loading flag.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapping(private val source: Flow<CategoryFilterState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanMappingCollector(collector))
    }
}
