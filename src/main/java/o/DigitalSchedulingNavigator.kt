/*
 * Routes scheduling navigation into a modal by building the class-details and invite-friends
 * fragments and passing them to replaceFragment. replaceFragment stacks each one inside the
 * modal's child fragment manager, with a back-stack entry named by its tag. Nothing is shown
 * unless the modal returned by findModalFragment is currently added.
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

internal class DigitalSchedulingNavigator @InjectConstructor constructor(
    private val activity: FragmentActivity
) : SchedulingNavigator() {

    /**
     * Returns whatever ModalFragmentHelper.showModal yields for the activity's fragment manager
     * and a new digital scheduling modal. replaceFragment relies on this result both for its added
     * check and for the child fragment manager.
     */
    override fun findModalFragment(): ModalFragment? =
        ModalFragmentHelper.showModal(activity.supportFragmentManager, SchedulingModalFragmentDigital.newInstance())

    override fun showClassDetails(
        classId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker,
        trainingProgram: ClassTrainingProgramData?,
        inviteClasses: List<ScheduleItem.InviteClass>,
        featuredModule: FeaturedModuleProperties?,
        pageBrowse: PageBrowseProperties?,
        thumbnailState: ThumbnailState?
    ) {
        // The details fragment receives classId, inviteId, scheduleType, navigationTracker and
        // inviteClasses. Its TAG serves as both the fragment tag and the back-stack name.
        replaceFragment(
            ScheduledClassDetailsFragment.create(classId, inviteId, scheduleType, navigationTracker, inviteClasses),
            ScheduledClassDetailsFragment.TAG
        )
    }

    override fun showInviteFriends(parameters: SchedulingModalParameters.InviteFriends) {
        replaceFragment(InviteFriendsFragmentDigital.create(parameters), InviteFriendsFragmentDigital.TAG)
    }

    /**
     * Adds rather than replaces, so the previous screen stays underneath in the modal's container.
     * The content slides in from the right, and addToBackStack(tag) lets Back pop it with
     * slide_out_to_right.
     */
    fun replaceFragment(content: Fragment, tag: String) {
        // Comparing with true turns a null modal into false, so a missing or detached modal makes
        // the whole call do nothing.
        val shouldAllowNavigation = findModalFragment()?.isAdded == true
        if (shouldAllowNavigation) {
            findModalFragment()?.childFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    AnimR.anim.slide_in_from_right,
                    AnimR.anim.stay,
                    AnimR.anim.stay,
                    AnimR.anim.slide_out_to_right
                )
                ?.add(SchedulingR.id.scheduling_modal_fragment_container, content, tag)
                ?.addToBackStack(tag)
                ?.commit()
        }
    }
}
