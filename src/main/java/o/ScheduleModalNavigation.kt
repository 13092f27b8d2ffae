package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.dto.ScheduleType

/**
 * Opens a scheduled class's details in the scheduling modal over the activity, as a row of the
 * member's own schedule does (common.ScheduleDelegate). o/ScheduleNavigator.kt, another version's
 * navigator over a ScheduleResolver, is kept out.
 */
class ScheduleNavigator @InjectConstructor constructor(private val activity: FragmentActivity) {
    fun openSchedule(scheduledClassId: String, inviteId: InviteId?, type: ScheduleType, tracker: NavigationTracker) {
        SchedulingModalFragmentDigital.newInstance(
            SchedulingModalParameters.ScheduledClassDetails(scheduledClassId, type, inviteId, tracker)
        ).show(activity.supportFragmentManager, SchedulingModalFragmentDigital.TAG)
    }
}
