/*
 * Fills a Segment analytics Properties map once, at construction, from a single invite. It adds
 * the invite ID, the formatted occasion slug, the host flag, and the creator ID only when
 * isCreator is true, then the scheduled-class properties.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.segment.analytics.Properties

class InviteProperties(@JvmField val invite: ScheduleItem.InviteClass, isCreator: Boolean = true) :
    Properties() {
    init {
        val inviteDetails = invite.inviteDetails
        put("Invite ID", inviteDetails.inviteId.value)
        putOptional(
            "Invite Occasion",
            inviteDetails.occasion?.occasionSlug?.formatSlug()
        )
        if (isCreator) put("Invite Creator UserID", inviteDetails.host.id.value)
        put("Is Invite Creator", invite.inviteDetails.isHost)
        // Merged last, so any shared key replaces the invite entries above.
        putAll(ScheduledClassProperties(invite.scheduledClassDomainModel))
    }
}
