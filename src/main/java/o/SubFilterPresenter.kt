/*
 * A view model for a filter sub-screen whose behaviour depends on the sub-filter type in its
 * parameters. `loadSession` restores the stored session state, logs it, and then either resets the
 * filter state (Sort) or sets its options (Collection). `load` gets an event flow from the
 * repository and re-publishes every event through `events`. While that flow runs, the repository
 * is handed a callback: `applyOption` for Collection and `trackOption` for Sort.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.filters.digital.subscreen.SubFilterFragmentViewModelParameters
import com.calmevan.filters.digital.subscreen.SubFilterType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.BaseViewModel

class SubFilterPresenter @Inject constructor(
    private val filterState: FilterState,
    private val filterRepository: FilterRepository,
    private val dispatchers: DispatcherProvider,
    private val sessionStateStore: SessionStateStore,
    private val filterOptionTracker: FilterOptionTracker,
    private val analytics: SessionAnalytics,
    private val filterCleaner: FilterCleaner
) : BaseViewModel<SubFilterFragmentViewModelParameters>(), Loadable {
    /**
     * With a replay of one, a collector that subscribes late still receives the latest event.
     */
    private val mutableEvents = MutableSharedFlow<SubFilterEvent>(replay = 1)
    val events: SharedFlow<SubFilterEvent>
        get() = mutableEvents.asSharedFlow()

    fun loadSession(): Job = viewModelScope.launch(dispatchers.main()) {
        val state = sessionStateStore.load(StateKey.SubFilter)
        analytics.logSessionState(parameters().sessionKey, StateKey.SubFilter, state)
        parameters().filterType.also {
            when (it) {
                SubFilterType.Sort -> filterState.reset(null)
                is SubFilterType.Collection -> filterState.setOptions(it.values)
            }
        }
    }

    override fun load() {
        // Used as an expression, so both branches must yield a flow whose items can be emitted as
        // SubFilterEvent.
        when (val type = parameters().filterType) {
            is SubFilterType.Collection -> filterRepository.observeOptions(type.values) {
                applyOption(it)
            }
            SubFilterType.Sort -> {
                filterRepository.observeSortOptions {
                    trackOption(it)
                }
            }
        }
            .onEach { mutableEvents.emit(it) }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }

    fun clearFilters() {
        filterCleaner.clear()
    }

    private fun applyOption(option: FilterOptionData) {
        filterOptionTracker.applyOption(option)
        analytics.logView(StateKey.SubFilter, parameters().sessionKey)
    }

    private fun trackOption(option: FilterOptionData) {
        filterOptionTracker.record(option)
        analytics.logChange(option.id, option.label)
    }
}
