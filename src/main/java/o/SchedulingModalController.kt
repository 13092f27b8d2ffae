/*
 * Opens and closes the scheduling modal for the activity. The scheduled-class details modal and
 * the invite-friends modal are both shown under the same modal tag, so dismissModal closes
 * whichever of them it finds under that tag. Only the class-details path waits for the activity to
 * be started before showing; the invite-friends path shows at once.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.common.modal.ModalFragments
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData
import javax.inject.Inject

class SchedulingModalController @Inject constructor(
    private val activity: FragmentActivity
) : ScheduleModalPresenter {

    override fun showScheduledClass(
        className: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        trainingProgram: ClassTrainingProgramData?,
        inviteClasses: List<ScheduleItem.InviteClass>,
        featured: FeaturedModuleProperties?,
        pageBrowse: PageBrowseProperties?,
        thumbnail: ThumbnailState?
    ) {
        // launchWhenStarted holds the fragment transaction until the activity is at least started,
        // so a call made while the activity is stopped shows the modal once the activity starts
        // again.
        activity.lifecycleScope.launchWhenStarted {
            // The fifth argument is passed as null; the trailing ones keep their defaults.
            SchedulingModalFragmentDigital.createModal(
                SchedulingModalParameters.ScheduledClassDetails(
                    className,
                    scheduleType,
                    inviteId,
                    tracker,
                    null,
                    inviteClasses
                )
            ).show(
                activity.supportFragmentManager,
                SchedulingModalFragmentDigital.modalTag()
            )
        }
    }

    override fun dismissModal() {
        // Looks the modal up through ModalFragments with the shared modal tag; a null result means
        // no modal is found, and the call then does nothing.
        val fragment: ModalFragment? = ModalFragments.findByTag(
            activity,
            SchedulingModalFragmentDigital.modalTag()
        )

        fragment?.dismiss()
    }

    /**
     * Shows the modal straight away under the same tag as the class-details modal, without waiting
     * for the started state.
     */
    override fun showInviteFriends(params: SchedulingModalParameters.InviteFriends) {
        SchedulingModalFragmentDigital.createModal(
            params
        ).show(
            activity.supportFragmentManager,
            SchedulingModalFragmentDigital.modalTag()
        )
    }
}
