/*
 * Routes to the schedule screen through FragmentRouter. showYourSchedule first publishes a
 * YourSchedule ScheduleNavigationEvent and then navigates, while clear goes back.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.raltabex.dto.ScheduleType

class ScheduleNavigator @InjectedConstructor constructor(
  private val events: ScheduleEventBus,
  private val nameValidator: FragmentRouter,
) {

  fun showYourSchedule(source: NavigationSource, name: String? = null) {
    // This is sent before showSchedule runs, so the event goes out ahead of the navigation.
    events.send(
      ScheduleNavigationEvent(
        ScheduleType.YourSchedule,
        NavigationTracker(source),
      ),
    )
    showSchedule(source, name)
  }

  fun showSchedule(source: NavigationSource, name: String? = null) {
    nameValidator.navigateTo(
      ScheduleFragment.newInstance(source, name = name),
    )
  }

  fun clear() {
    nameValidator.navigateBack()
  }
}
