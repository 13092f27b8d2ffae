/*
 * Models schedule events as a sealed hierarchy: Message, Notice and Alert carry only text, and
 * Invite also carries an invite id and a detail; message and inviteId are private and read through
 * accessors.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InviteId

sealed class ScheduleEvent(private val message: String, private val inviteId: InviteId?, @JvmField val detail: String?) {
    class Message(message: String) : ScheduleEvent(message, null, null)
    class Notice(message: String) : ScheduleEvent(message, null, null)
    class Alert(message: String) : ScheduleEvent(message, null, null)
    class Invite(message: String, inviteId: InviteId?, detail: String?) : ScheduleEvent(message, inviteId, detail)
    fun message(): String {
        return this.message
    }

    fun inviteId(): InviteId? {
        return this.inviteId
    }

}
