/*
 * Adapts a flow of FilterSelectionHolder into a flow of TagGroup? by wrapping each downstream
 * collector in a FilterNameCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNameFlow(
    private val upstream: Flow<FilterSelectionHolder>,
    private val alvaRia: AlvaRia,
    private val onTagClick: (FilterTag) -> Unit
) : Flow<TagGroup?> {
    override suspend fun collect(collector: FlowCollector<TagGroup?>) {
        // Each collect call starts a separate collection of upstream.
        upstream.collect(
            FilterNameCollector(
                collector,
                alvaRia,
                onTagClick
            )
        ) }
}
