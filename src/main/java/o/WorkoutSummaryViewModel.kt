/*
 * Exposes workout summaries as a shared StateFlow and reports ride views. Summaries come from
 * WorkoutSummaryFlow over workoutSource.workouts(), while trackRideViewed reads that source's
 * current value directly.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class WorkoutSummaryViewModel @InjectConstructor constructor(
    private val summaryCache: SummaryCache,
    private val clock: RefreshClock,
    private val workoutSource: WorkoutSource,
    private val eventTracker: EventTracker,
) : BaseViewModel(), RideViewedTracker {

    /**
     * The initial value is null, and upstream runs only while subscribed, so null can mean not yet
     * loaded as well as no summary.
     */
    private val summaryFlow: StateFlow<SummaryUiState?> =
        WorkoutSummaryFlow(workoutSource.workouts(), clock)
        .stateIn(
            ScopeProvider.scopeOf(this),
            SharingStarted.WhileSubscribed(),
            null,
        )

    /**
     * Sends an event only when the ride, its id and its title are all non-null.
     */
    override fun trackRideViewed() {
        workoutSource.workouts()
            .value?.ride
            ?.let { ride ->
                ride.id?.let { rideId ->
                    // The title is read from the current workout value again.
                    workoutSource.workouts().value?.ride?.title?.let { rideTitle ->
                        eventTracker.trackEvent(RideViewedEvent(rideId, rideTitle))
                    }
                }
            }
    }

    fun clearSummary() {
        summaryCache.clear()
    }

    fun summaryState(): StateFlow<SummaryUiState?> {
        return summaryFlow
    }
}
