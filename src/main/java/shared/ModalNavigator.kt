package shared

import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import com.raltabex.dto.ScheduleType
import javax.inject.Inject

/**
 * The scheduled class details screen's modals: the remove-scheduled-class modal opens over the
 * screen, and a removal that went through closes the scheduling modal that holds the screen.
 */
class ModalNavigator @Inject constructor(private val fragment: ScheduledClassDetailsFragment) {

    fun showRemoveClass(
        tracker: NavigationTracker,
        classId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        classes: List<ScheduleItem.InviteClass>
    ) {
        RemoveScheduledClassModal.newInstance(tracker, classId, inviteId, scheduleType, classes)
            .show(fragment.childFragmentManager, RemoveScheduledClassModal::class.java.simpleName)
    }

    /** Follows the remove modal's result while the screen lives: the class is gone, so its modal closes. */
    fun followRemovals() {
        fragment.childFragmentManager.setFragmentResultListener(ModalDelegate.REQUEST_KEY, fragment) { _, _ ->
            (fragment.parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss()
        }
    }

    companion object {
        /** The screen's static entry to its navigator (the first argument): it follows the modals' results. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? =
            (args[0] as ModalNavigator).followRemovals()
    }
}
