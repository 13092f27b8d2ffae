/*
 * Opens scheduling screens inside the scheduling modal that is already showing. currentModal looks
 * the modal up by its tag, and both show methods build a fragment plus its tag and hand them to
 * showFragment. showFragment pushes that fragment into the modal's own child fragment manager, so
 * nothing opens unless the modal is present and added.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

class ScheduleModalNavigator @InjectConstructor constructor(
    private val activity: FragmentActivity
) : ModalNavigator() {
    /**
     * The result is nullable, so each caller must handle the case where no scheduling modal is on
     * screen.
     */
    override fun currentModal(): ModalFragment? {
        return ModalFragmentFinder.findByTag(
            activity.supportFragmentManager,
            SchedulingModalFragmentDigital.tag()
        )
    }

    override fun showScheduledClass(
        classId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        trainingProgram: ClassTrainingProgramData?,
        inviteClasses: List<ScheduleItem.InviteClass>,
        featuredModule: FeaturedModuleProperties?,
        pageBrowse: PageBrowseProperties?,
        thumbnail: ThumbnailState?
    ) {
        // The fragment's own tag is passed along, so it also names the back-stack entry.
        showFragment(
            ScheduledClassDetailsFragment.newInstance(
                classId,
                inviteId,
                scheduleType,
                tracker,
                inviteClasses
            ),
            ScheduledClassDetailsFragment.tag()
        )
    }

    override fun showInviteFriends(params: SchedulingModalParameters.InviteFriends) {
        showFragment(
            InviteFriendsFragmentDigital.newInstance(params),
            InviteFriendsFragmentDigital.tag()
        )
    }

    fun showFragment(newFragment: Fragment, tag: String) {
        // A null modal gives null, and null != true returns early, just as a modal that is not
        // added does.
        if (currentModal()?.isAdded != true) return

        currentModal()?.let {
            it.childFragmentManager?.apply {
                // Entering slides in from the right while the old screen stays put; on back, the
                // popped screen slides out to the right. The tagged back-stack entry lets back
                // return to the previous screen.
                beginTransaction()
                    .setCustomAnimations(
                        AnimR.anim.slide_in_from_right,
                        AnimR.anim.stay,
                        AnimR.anim.stay,
                        AnimR.anim.slide_out_to_right
                    )
                    .INotificationSideChannel(R.id.scheduling_modal_fragment_container, newFragment, tag)
                    .addToBackStack(tag)
                    .cancel()
            }
        }
    }
}
