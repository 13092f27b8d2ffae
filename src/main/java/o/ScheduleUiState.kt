package o

import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType

/**
 * The schedule screen's state: the schedule type shown, the navigation tracker with its source,
 * and the header title and subtitle (null for the default schedule). With no arguments it is the
 * state ScheduleStateHolder starts from.
 */
data class ScheduleUiState(
    val scheduleType: ScheduleType = ScheduleStateHolder.defaultScheduleType,
    val tracker: NavigationTracker = NavigationTracker(source = ScheduleStateHolder.UNKNOWN_SOURCE),
    val title: String? = null,
    val subtitle: String? = null,
)
