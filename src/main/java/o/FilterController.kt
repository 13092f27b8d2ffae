/*
 * Keeps a snapshot of the source's filters, filter values and sort, and updates the sink whenever
 * that snapshot changes after construction. The init block combines source flows into the state
 * flow, and a collector on that flow calls updateSink for each new state.
 */
package o

import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FilterController @Injected constructor(
    private val dispatchers: DispatcherProvider,
    private val scope: AppCoroutineScope,
    private val source: FilterSource,
    private val sink: FilterSink
) {
    var indexer: FilterIndexer = FilterIndexer.Default
    var searchText: String = ""

    // Starts as null so that the first refresh emission is a change and re-triggers combine.
    private val refreshSignal = MutableStateFlow<Unit?>(null)
    /**
     * Seeded from current source values; a combine result equal to this seed is ignored by the
     * StateFlow and causes no sink update.
     */
    private val state = MutableStateFlow(currentState())

    private val job = state
        .drop(1)
        .onEach { _ -> updateSink() }
        .launchIn(scope)

    init {
        // Query and refresh values are discarded and only force recomputation, while filters is
        // read rather than combined, so a filters change alone emits nothing.
        combine(
            source.filterValues,
            source.sort,
            source.query,
            refreshSignal
        ) { values, sort, _, _ ->
            FilterState(source.filters.value, values, sort)
        }.distinctUntilChanged().onEach(state::emit).launchIn(scope)
    }

    private fun updateSink() = scope.launch(dispatchers.context()) {
        // Skipped when every filter set is empty, e.g. {"a": {}} flattens to an empty list.
        if (source.filters.first().values.flatten().isNotEmpty()) {
            sink.update(indexer, searchText)
        }
    }

    private fun currentState(): FilterState {
        return FilterState(
            filters = source.filters.value,
            filterValues = source.filterValues.value,
            sort = source.sort.value
        )
    }

    /**
     * Rebuilt state reaches the sink only if it differs from the last state.
     */
    fun refresh(): Job = scope.launch(dispatchers.context()) {
        refreshSignal.emit(Unit)
    }

    private data class FilterState(
        val filters: Map<String, Set<FilterValue>>,
        val filterValues: Map<String, FilterValue>,
        val sort: Sort?
    )
}
