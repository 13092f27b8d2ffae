package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.dto.ScheduleType
import javax.inject.Inject

/**
 * Shows and dismisses the remove-scheduled-class modal on top of the given activity.
 */
class ActivityRemoveClassNavigator @Inject constructor(private val activity: FragmentActivity) :
    RemoveClassNavigator {

  /**
   * Shows the modal dialog for removing a scheduled class.
   */
  public override fun showRemoveDialog(navigationTracker: NavigationTracker,
      classId: String,
      inviteId: InviteId?,
      scheduleType: ScheduleType,
      isEducationalClassesEnabled: Boolean,
      invites: List<ScheduleItem.InviteClass>): Unit {
    // The fragment tag is the modal's simple class name, which dismissRemoveDialog uses to find it
    // again.
    RemoveScheduledClassModal.new_instance(navigationTracker, classId, inviteId, scheduleType, invites)
        .show(activity.supportFragmentManager, simpleName)
  }

  /**
   * Dismisses the modal dialog for removing a class if it is shown.
   */
  public override fun dismissRemoveDialog(classId: String,
      inviteId: InviteId?,
      scheduleType: ScheduleType,
      navigationTracker: NavigationTracker,
      scheduleBinding: ScheduleBinding?): Unit {
    val fragment: ModalFragment? = ModalFragmentFinder.findModalFragment(activity, simpleName)
    // Does nothing when no fragment with that tag is found.
    fragment?.dismiss()
  }

  companion object {
    /**
     * Shared tag for showing and finding the modal; both sides must use this value.
     */
    private val simpleName: String = RemoveScheduledClassModal::class.simpleName!!
  }
}
