/*
 * Mirrors the repository's filter, selection and sort values into a local state flow. On each
 * later change it calls the callback with the public selection and query, but only if the
 * repository holds any filter values. The init block builds FilterState snapshots from the
 * selected, sort, query and refresh flows. selectionJob skips the seeded first snapshot and reacts
 * to the rest. refresh() emits on refreshFlow and then cancels selectionJob.
 */
package o

import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FilterSelectionViewModel @Injected constructor(
    private val dispatchers: DispatcherProvider,
    private val scope: ApplicationScope,
    private val repository: FilterRepository,
    private val callback: FilterCallback
) {
    var query: String = ""
    var selection: FilterSelection = FilterSelection.Default

    private data class FilterState(
        val filters: Map<String, Set<FilterValue>>,
        val selected: Map<String, FilterValue>,
        val sort: Sort?
    )

    /**
     * Seeded from the current repository values; drop(1) below skips this seed.
     */
    private val filterState = MutableStateFlow(
        FilterState(
            repository.filtersFlow().value,
            repository.selectedFlow().value,
            repository.sortFlow().value
        )
    )

    /**
     * Starts at null so combine has a value from this flow before refresh() runs.
     */
    private val refreshFlow = MutableStateFlow<Unit?>(null)

    // On every state change after the initial one, notify the callback when any filter values exist
    private val selectionJob = filterState
        .drop(1)
        .onEach {
            scope.launch(dispatchers.context) {
                // flatMap merges every value set; the callback runs only if the merged list is
                // non-empty.
                repository.filtersFlow()
                    .first()
                    .flatMap { it.value }.apply {
                        if (this.isNotEmpty()) {
                            callback.onFilterChanged(selection, query)
                        }
                    }
            }
        }
        .launchIn(scope)

    /** Emits a refresh signal, then stops reacting to filter state changes. */
    fun refresh() = scope.launch(dispatchers.context) {
        refreshFlow.emit(Unit)
        selectionJob.cancel()
    }

    init {
        // The query value is ignored and only triggers a rebuild, so a query-only change gives an
        // equal FilterState, which distinctUntilChanged drops.
        combine(
            repository.selectedFlow(),
            repository.sortFlow(),
            repository.queryFlow(),
            refreshFlow
        ) { updatedFilters, updatedSort, _, _ ->
            FilterState(
                repository.filtersFlow().value,
                updatedFilters,
                updatedSort
            )
        }
            .distinctUntilChanged()
            .onEach { filterState.emit(it) }
            .launchIn(scope)
    }
}
