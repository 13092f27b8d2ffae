/*
 * Opens the schedule screen, recording a navigation request with analytics before each open, or
 * pops back to an existing schedule entry.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.raltabex.dto.ScheduleType

class ScheduleNavigatorImpl @InjectConstructor constructor(
    private val navigator: Navigator,
    private val analytics: OnboardingAnalyticsDispatcher,
    private val flowController: FlowController,
    private val activity: FragmentActivity
) : ScheduleNavigator {

    override fun onNavigate(navigationSource: NavigationSource, eventOverride: String?, uuidOverride: String?) {
        // Logged with the YourSchedule type and any caller-supplied event and uuid overrides.
        analytics.track(NavigationRequest(ScheduleType.YourSchedule, NavigationTracker(navigationSource), eventOverride, uuidOverride))
        showSchedule(navigationSource = navigationSource)
    }

    override fun openSchedule() {
        // Flag 1 is the inclusive pop, so the schedule entry is removed along with everything
        // above it.
        activity.supportFragmentManager.popBackStack(FragmentTags.tagOf(ScheduleFragment::class), 1)
    }

    fun openInviteDeepLink(schedule: String?) {
        // Logged with the Raltabex type; the schedule string is then passed on as the instructor
        // uuid.
        analytics.track(NavigationRequest(ScheduleType.Raltabex, NavigationTracker(NavigationSource.InviteDeepLink)))
        showSchedule(schedule, NavigationSource.InviteDeepLink)
    }

    private fun showSchedule(instructorUuid: String? = null, navigationSource: NavigationSource) {
        // Completes the flow controller before navigating, so completion comes first on both
        // public paths.
        flowController.complete()
        navigator.navigate(
            NavigationCommand.Open(ScheduleDestination.Schedule(
                instructorUuid,
                navigationSource
            ))
        )
    }
}
