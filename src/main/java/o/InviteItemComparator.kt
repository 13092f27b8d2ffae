package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

// Hands an invite class item, the friend count, the invite origin and the invite details to the invite handler.
internal class InviteItemComparator(private val inviteFriendRepository: InviteFriendRepository) : (ScheduleItem?, ScheduleItem?) -> Unit {
    override fun invoke(scheduledItem1: ScheduleItem?, scheduledItem2: ScheduleItem?) {
        // Only the first item is used; the second is ignored. A null first item, or one that is
        // not an InviteClass, throws ClassCastException.
        inviteFriendRepository.inviteHandler().onInviteClass(scheduledItem1 as ScheduleItem.InviteClass, inviteFriendRepository.invitedFriends().size,
                                                             inviteFriendRepository.currentState().inviteOrigin(),
                                                             inviteFriendRepository.inviteDetails(inviteFriendRepository.currentState()))
    }
}
