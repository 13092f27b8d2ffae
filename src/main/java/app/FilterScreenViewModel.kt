/*
 * Turns the filter model's stream of filter states into a screen-level StateFlow of load states
 * and sends the current selection back to that model as a request. Each state passes through
 * SuccessStates and is then shared by stateIn. observeStates reads only the snapshot held at call
 * time; it does not keep collecting.
 */
package app

import o.LoadedValue as LoadState
import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class FilterScreenViewModel @InjectConstructor constructor(
    private val rowView: FilterRowView,
    private val viewModel: FilterViewModel,
) : BaseViewModel() {

    /**
     * Eager sharing starts collecting in modelScope at construction, so value tracks the latest
     * state even with no subscribers; it reads Loading until the first emission.
     */
    val states: StateFlow<LoadState<FilterUiState, Throwable>> =
        SuccessStates(viewModel.filterStates).stateIn(
            scope = modelScope,
            started = SharingStarted.Eagerly,
            initialValue = LoadState.Loading,
        )

    fun observeStates() {
        // Only the second value handed to the callback is applied.
        states.value.withData { _, uiState ->
            viewModel.applySelection(FilterSelections.toRequest(uiState.selection()))
        }
    }

    fun refresh() {
        rowView.reload()
    }

    // Wraps every emitted filter state in a successful load state.
    class SuccessStates(
        private val source: Flow<FilterState>,
    ) : Flow<LoadState.Success<FilterUiState>> {
        override suspend fun collect(collector: FlowCollector<LoadState.Success<FilterUiState>>) {
            source.collect(object : FlowCollector<FilterState> {
                override suspend fun emit(value: FilterState) {
                    // Every upstream state becomes Success, so upstream exceptions propagate out
                    // of collect.
                    collector.emit(LoadState.Success(FilterUiState(value)))
                }
            })
        }
    }
}
