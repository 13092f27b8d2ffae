package shared

import android.view.View
import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Click handling of the scheduled classes row: each click passes the row's schedule item to the
 * action given for it (ScheduledClassesRowKtClickListener, ScheduledClassesRowKtClickListener2).
 */
object ScheduledClassesRowKtAction {
    @JvmStatic
    fun handlePrimaryClick(action: (ScheduleItem) -> Unit, item: ScheduleItem, view: View) {
        action(item)
    }

    @JvmStatic
    fun handleSecondaryClick(action: (ScheduleItem) -> Unit, item: ScheduleItem, view: View) {
        action(item)
    }
}
