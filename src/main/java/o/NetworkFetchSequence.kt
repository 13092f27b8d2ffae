/*
 * Reports goal progress to a GoalTracker, either from a stream of goal states or from a direct
 * call. observe collects distinct states and holds each for the wait that computeDelay picks;
 * mapLatest drops a waiting state when a newer one arrives. Only states that outlast their wait
 * are stored in stateFlow and tracked. track stops that collection and reports its goal unless it
 * equals the last stored state.
 */
package o

import com.calmevan.goals.dto.GoalType
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

internal class NetworkFetchSequence @InjectConstructor constructor(
    private val tracker: GoalTracker
) {
    private var observingJob: Job? = null
    private val stateFlow = MutableStateFlow<GoalState?>(null)

    fun observe(
        scope: CoroutineScope,
        navigationSource: NavigationSource,
        type: GoalType,
        goalStateFlow: Flow<GoalState>
    ) {
        observingJob = goalStateFlow
            .distinctUntilChanged()
            .mapLatest { state ->
                val delayTime = computeDelay(state)
                if (delayTime != null) {
                    // This wait is cancellable, so a Paused state replaced within 3500 ms is never
                    // stored or tracked.
                    delay(delayTime)
                }
                state
            }
            .onEach { state ->
                stateFlow.value = state
                tracker.track(
                    navigationSource,
                    type,
                    state.progress()
                )
            }.launchIn(scope)
    }

    fun track(
        navigationSource: NavigationSource,
        type: GoalType,
        goal: GoalState?
    ) {
        // Cancelling first stops the observer from reporting any state after this direct report.
        observingJob?.cancel()
        // Only report a state that the observer has not already reported.
        if (goal != null && goal != stateFlow.value) {
            tracker.track(navigationSource, type, goal.progress())
        }
    }

    // Time to wait before a state is reported; null reports it at once.
    private fun computeDelay(state: GoalState): Long? {
        return when (state) {
            is GoalState.Active -> {
                // An Active state that is not ready waits 1000 ms; a ready one is reported at
                // once.
                if (!state.isReady()) {
                    1000L
                } else {
                    null
                }
            }
            is GoalState.Paused -> 3500L
            is GoalState.Finished -> null
        }
    }

    companion object {
        const val LIMIT = 8
    }
}
