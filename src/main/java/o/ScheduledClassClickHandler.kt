/*
 * Two-argument callback that forwards a class id and optional invite id to the view model's click
 * handler.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteId

class ScheduledClassClickHandler(
    private val receiver: ScheduleViewModel
) : (String, InviteId?) -> Unit {

    override fun invoke(classId: String, inviteId: InviteId?) {
        receiver.onScheduledClassClicked(classId, inviteId)
    }
}
