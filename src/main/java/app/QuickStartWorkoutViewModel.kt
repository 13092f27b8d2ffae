/*
 * Backs a quick-start workout sheet by exposing the repository's workout list and a loading flag
 * as state flows, and by running repository refresh and selection on the background dispatcher.
 * Selecting a filter, showing all workouts or dismissing each ends the workout session. Selection
 * also reports to the tracker and the finish callback with the sheet parameter's source.
 */
package app

import androidx.lifecycle.viewModelScope
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.Outcome

class QuickStartWorkoutViewModel @Injected constructor(
    private val repository: QuickStartRepository,
    private val dispatchers: DispatcherProvider,
    private val finishCallback: FinishCallback,
    private val session: WorkoutSession,
    private val navigator: Navigator,
    private val tracker: Tracker,
) : BaseViewModel<QuickStartWorkoutBottomSheetParameter>(), Refresher.Listener {
    /**
     * Taken once at construction, so later refreshes reach the UI only through what this
     * repository flow emits.
     */
    val workouts: StateFlow<Outcome<List<WorkoutFilter?>, Throwable>> = repository.workouts()
    private val _loading = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    override fun onRefresh() {
        // Reads parameter(), so the parameter must be set before any refresh callback arrives.
        tracker.trackOpened(parameter().source)
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(dispatchers.background()) { repository.refresh() }
    }

    fun select(filter: WorkoutFilter) {
        session.end()
        viewModelScope.launch(dispatchers.background()) { repository.select(filter.ordinal) }
        // Tracking and the finish callback run at once, without waiting for the launched selection
        // to complete.
        track(filter)
    }

    fun showLoading() {
        _loading.value = true
    }

    fun showAll() {
        session.end()
        navigator.navigateToCategory("All", NavigationSource.QuickStartMenu)
    }

    fun dismiss() {
        // The first parameter keeps its default value.
        navigator.navigate(source = NavigationSource.QuickStartMenu)
        session.end()
    }

    private fun track(filter: WorkoutFilter) {
        tracker.trackSelection(filter, parameter().source, false)
        finishCallback.onSelected(filter, parameter().source)
    }
}
