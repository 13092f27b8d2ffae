/*
 * Opens and closes the edit-scheduled-class bottom sheet on the activity's supportFragmentManager.
 * The sheet is shown under one fixed tag. Dismissal looks the dialog up by that same tag, so it
 * only closes a sheet that showEditScheduledClass added.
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

public class Analytics @Inject constructor(private val activity: FragmentActivity) : ScheduleNavigator {

    private val eventFlow: Flow<ScheduleEvent> = MutableSharedFlow()

    /**
     * Returns the shared flow held in eventFlow. Nothing in this class emits to it.
     */
    override fun events(): Flow<ScheduleEvent> = eventFlow

    override fun showEditScheduledClass(
        classId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        source: NavigationTracker,
        workoutClasses: List<ScheduleItem.InviteClass>
    ) {
        EditScheduledClassBottomSheet.newInstance(
            classId,
            inviteId,
            scheduleType,
            source,
            workoutClasses,
        ).show(activity.supportFragmentManager, TAG)
    }

    override fun dismissEditScheduledClass() {
        // If no dialog is found under TAG, the safe call makes this a no-op.
        activity.findDialogByTag(TAG)?.dismiss()
    }

    companion object {
        /**
         * Taken from the sheet's class name, so show and dismiss always use the same string.
         */
        private val TAG: String = EditScheduledClassBottomSheet::class.simpleName!!
    }
}
