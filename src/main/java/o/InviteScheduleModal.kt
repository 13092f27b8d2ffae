/*
 * Opens and closes a scheduling modal for one activity by building a
 * SchedulingModalFragmentDigital from modal parameters and showing it through the activity's
 * support fragment manager. Class details are shown from a coroutine launched in the activity's
 * scope, while invite-friends is shown directly. Every show and the dismissal use the same
 * fragmentTag(), which is how dismissModal finds whichever modal is open.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

class InviteScheduleModal @InjectConstructor constructor(private val activity: FragmentActivity) : SchedulingModalNavigator {
    override fun showScheduleClassDetails(classId: String, inviteId: InviteId?, scheduleType: ScheduleType, tracker: NavigationTracker, trainingProgram: ClassTrainingProgramData?, inviteClasses: List<ScheduleItem.InviteClass>, featuredModuleProperties: FeaturedModuleProperties?, pageBrowseProperties: PageBrowseProperties?, thumbnailState: ThumbnailState?) {
        // The cast means the injected activity must implement ScopeOwner, or a ClassCastException
        // is thrown before anything is shown.
        ScopeOwners.scopeOf(activity as ScopeOwner).launch {

            SchedulingModalFragmentDigital.newInstance(
                SchedulingModalParameters.ScheduledClassDetails(
                    classId,
                    scheduleType,
                    inviteId,
                    tracker,
                    null,
                    inviteClasses
                )
            ).show(activity.supportFragmentManager, SchedulingModalFragmentDigital.fragmentTag())

        }
    }

    override fun dismissModal() {
        // If no fragment with this tag is found, the safe call skips dismiss and nothing happens.
        activity.getModalFragment(SchedulingModalFragmentDigital.fragmentTag())?.dismiss()
    }

    /**
     * Runs on the caller's thread, without the coroutine scope used for class details.
     */
    override fun showInviteFriends(schedulingModalArgs: SchedulingModalParameters.InviteFriends) {
        SchedulingModalFragmentDigital.newInstance(schedulingModalArgs).show(activity.supportFragmentManager, SchedulingModalFragmentDigital.fragmentTag())
    }
}
