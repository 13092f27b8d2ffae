package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/** What ScheduleNavigator sends before it shows the schedule: the schedule type to show, and where from. */
class ScheduleNavigationEvent(val scheduleType: ScheduleType, val tracker: NavigationTracker)

/**
 * The schedule screen's navigation events (ScheduleNavigator.showYourSchedule sends them before the
 * screen shows). Nothing that builds reads them yet; an event that no one collects is dropped.
 */
@Singleton
class ScheduleEventBus @Inject constructor() {
    private val events = MutableSharedFlow<ScheduleNavigationEvent>(extraBufferCapacity = 1)

    fun send(event: ScheduleNavigationEvent) {
        events.tryEmit(event)
    }
}

/**
 * Puts ScheduleNavigator's screens on the activity's screens (as app.FragmentNavigator shows them) and goes
 * back one. The screen that opens the schedule provides it for its activity.
 */
class FragmentRouter(val activity: FragmentActivity) {
    fun navigateTo(fragment: Fragment) = FragmentNavigator(activity).show(fragment)

    fun navigateBack() = activity.supportFragmentManager.popBackStack()
}
