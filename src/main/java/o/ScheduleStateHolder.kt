/*
 * Keeps one ScheduleUiState in a state flow, starting from the default schedule type and a tracker
 * whose source is unknown. Readers collect stateFlow() or read currentState(), and every update
 * replaces the whole value. updateSource fills in the source only while it is still unknown, while
 * updateScheduleType also extends the tracker with the given link.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.isRaltabexSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ScheduleStateHolder @InjectConstructor constructor() {

    private val uiState = MutableStateFlow(
        ScheduleUiState(
            scheduleType = defaultScheduleType,
            tracker = NavigationTracker(
                source = UNKNOWN_SOURCE
            )
        )
    )

    /**
     * Returned as a plain Flow, so callers cannot write to it; as a StateFlow it gives new
     * collectors the current value and skips a value equal to the last one.
     */
    fun stateFlow(): Flow<ScheduleUiState> {
        return uiState
    }

    fun currentState(): ScheduleUiState {
        return uiState.value
    }

    fun updateState(newState: ScheduleUiState) {
        uiState.value = newState
    }

    // Only a tracker whose source is still unknown takes the given source.
    fun updateSource(source: NavigationSource) {
        val currentState = currentState()
        if (currentState.tracker.lastSource() != UNKNOWN_SOURCE) return
        // A fresh tracker replaces the old one, while copy keeps the schedule type, title and
        // subtitle.
        uiState.value = currentState.copy(
            tracker = NavigationTracker(
                source = source
            )
        )
    }

    fun updateScheduleType(schedule: ScheduleType, sourceLink: NavigationSource) {
        val currentState = currentState()
        // A Raltabex schedule clears title and subtitle to null; any other schedule carries the
        // previous title and subtitle over.
        uiState.value = ScheduleUiState(
            scheduleType = schedule,
            tracker = currentState
                .tracker
                .plus(sourceLink),
            title = if (schedule.isRaltabexSchedule()) nullTitle else currentState.title,
            subtitle = if (schedule.isRaltabexSchedule()) nullSubtitle else currentState.subtitle
        )
    }

    companion object {

        /**
         * Both are typed Nothing?, so they can only ever hold null.
         */
        val nullTitle = null
        val nullSubtitle = null

        @JvmField
        val defaultScheduleType: ScheduleType = ScheduleType.Raltabex

        @JvmField
        val UNKNOWN_SOURCE = NavigationSource.Unknown
    }
}
