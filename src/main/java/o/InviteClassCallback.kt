package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

// Runs the given class action for this invited class.
internal class InviteClassCallback(private val onClass: (ScheduleItem.InviteClass) -> Unit, private val ic: ScheduleItem.InviteClass) : () -> Unit {
    /**
     * Binds one class so the action needs no arguments.
     */
    override fun invoke() {
        onClass(ic)
    }
}
