/*
 * Routes scheduling modal requests. Subclasses supply the hosting ModalFragment and the two
 * navigation targets, and navigate picks one by the parameter subtype. The other methods act on
 * that fragment's dialog window or on the fragment itself. Each does nothing when getModalFragment
 * returns null.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

abstract class ScheduleModalAdapter {

    abstract fun getModalFragment(): ModalFragment?

    abstract fun navigateToInviteFriends(content: SchedulingModalParameters.InviteFriends)

    abstract fun navigateToScheduledClassDetails(
        title: String,
        entityId: InviteId,
        type: ScheduleType,
        tracker: NavigationTracker,
        trainingProgramData: ClassTrainingProgramData? = null,
        invitedClasses: List<ScheduleItem.InviteClass> = emptyList(),
        featuredModuleProperties: FeaturedModuleProperties? = null,
        pageBrowseProperties: PageBrowseProperties? = null,
        thumbnailState: ThumbnailState? = null
    )

    fun navigate(modalParameters: SchedulingModalParameters) {
        when (modalParameters) {
            is SchedulingModalParameters.InviteFriends -> navigateToInviteFriends(modalParameters)
            is SchedulingModalParameters.ScheduledClassDetails -> {
                modalParameters.apply {
                    // Arguments map by position: eventId is passed as title, inviteId as entityId,
                    // and inviteClasses() supplies the invitedClasses list.
                    navigateToScheduledClassDetails(
                        eventId,
                        inviteId,
                        scheduleType,
                        navigationTracker,
                        trainingProgramData,
                        inviteClasses(),
                        featuredModuleProperties,
                        pageBrowseProperties,
                        thumbnailState
                    )
                }
            }
        }
    }

    fun enterFullScreen() {
        applyWindowFlags(this)
    }

    companion object {

        /**
         * Sets full screen on the dialog's window; clearWindowFlags is the only shown call that
         * sets it back to false.
         */
        private fun applyWindowFlags(scheduleModalAdapter: ScheduleModalAdapter) {
            scheduleModalAdapter.getModalFragment()?.dialog?.window?.setFullScreen(
                isFullScreen = true
            )
        }
    }

    fun dismissModal() {
        val fragment = getModalFragment() ?: return
        // The child manager is read only while the fragment is added, so a fragment that is not
        // added goes straight to dismiss().
        val childFragmentManager = if (fragment.isAdded) fragment.childFragmentManager else null
        // When printStackTrace() on the child manager returns more than 1, newForSerialization()
        // is called and the fragment is not dismissed; otherwise the whole modal is dismissed.
        if (childFragmentManager != null && childFragmentManager.printStackTrace() > 1) {
            childFragmentManager.newForSerialization()
            return
        }
        fragment.dismiss()
    }

    fun clearWindowFlags() {
        getModalFragment()?.dialog?.window?.setFullScreen(
            isFullScreen = false
        )
    }
}
