/*
 * Opens and closes the edit-scheduled-class bottom sheet on the given activity's fragment manager.
 * Showing and dismissing use one shared tag, so onDismiss finds the sheet that
 * showEditScheduledClass added. The events property exposes the shared flow as a read-only Flow.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class ScheduledClassInviteLauncher @Inject constructor(
    private val activity: FragmentActivity
) : EditScheduledClassNavigator {

    private val sharedFlow: Flow<EditScheduledClassEvent>

    override val events: Flow<EditScheduledClassEvent>
        get() = sharedFlow

    override fun showEditScheduledClass(
        callerId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker,
        inviteClasses: List<ScheduleItem.InviteClass>
    ) {
        val bottomSheet = EditScheduledClassBottomSheet.newInstance(callerId, inviteId, scheduleType, navigationTracker, inviteClasses)
        bottomSheet.show(
            activity.supportFragmentManager,
            tag
        )
    }

    override fun onDismiss() {
        val dialogFragment = activity.findDialogByTag(tag)
        // If no sheet with the tag is showing, nothing happens.
        if (dialogFragment != null) {
            dialogFragment.dismiss()
        }
    }

    companion object {
        /**
         * Both show and dismiss must use this same tag, or onDismiss would not find the shown
         * sheet.
         */
        private val tag = EditScheduledClassBottomSheet::class.simpleName!!
    }

    init {
        // MutableSharedFlow() has no replay, so collectors only see values emitted after they
        // subscribe.
        sharedFlow = MutableSharedFlow()
    }
}
