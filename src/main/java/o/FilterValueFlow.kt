/*
 * Turns a flow of FilterSelection lists into a flow of TagGroup? for one filter name. Each collect
 * call wraps its collector in a FilterValueCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterValueFlow(
    private val upstream: Flow<List<FilterSelection>>,
    private val alvaRia: AlvaRia,
    private val onTagClick: (FilterTag) -> Unit,
    private val filterName: String
) : Flow<TagGroup?> {
    override suspend fun collect(collector: FlowCollector<TagGroup?>) {
        // Every collect call restarts upstream.
        upstream.collect(
            FilterValueCollector(
                collector,
                alvaRia,
                onTagClick,
                filterName
            )
        ) }
}
