/*
 * Turns an invite's inviter kind and the class's schedule type into one InviteAction. The inviter
 * kind picks the action family and supplies its names. An occasion on the invite overrides the
 * schedule type, which picks the variant only when there is no occasion. The factory keeps no
 * state.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InvitedByType

class InviteActionFactory @ConstructorInjected constructor() {
    fun createAction(inviteDetails: InviteDetails, type: ScheduleType): InviteAction {
        // This when is an expression with no else branch, so a new InvitedByType subtype or
        // ScheduleType constant breaks compilation until every branch here handles it.
        return when (val invitedByType = inviteDetails.invitedByType) {
            // A non-null occasion wins and type is ignored, for example yielding OccasionAction
            // with its translated name; a null occasion falls through the elvis to the schedule
            // type.
            InvitedByType.Self -> inviteDetails.occasion?.let {
                InviteAction.OccasionAction(it.translatedOccasionName)
            } ?: when (type) {
                ScheduleType.LIVE -> InviteAction.SelfLiveAction
                ScheduleType.ENCORE -> InviteAction.SelfEncoreAction
                // SESSION and ON_DEMAND map to the same action in every inviter branch.
                ScheduleType.SESSION, ScheduleType.ON_DEMAND -> InviteAction.SelfSessionAction
                ScheduleType.PREMIERE -> InviteAction.SelfPremiereAction
            }
            is InvitedByType.OtherInviter -> inviteDetails.occasion?.let {
                InviteAction.InviterOccasionAction(
                    invitedByType.hostName, invitedByType.inviterName,
                    it.translatedOccasionName
                )
            } ?: when (type) {
                ScheduleType.LIVE -> InviteAction.InviterLiveAction(
                    invitedByType.hostName, invitedByType.inviterName
                )
                ScheduleType.ENCORE -> InviteAction.InviterEncoreAction(
                    invitedByType.hostName, invitedByType.inviterName
                )
                ScheduleType.SESSION, ScheduleType.ON_DEMAND -> InviteAction.InviterDefaultAction(
                    invitedByType.hostName, invitedByType.inviterName
                )
                ScheduleType.PREMIERE -> InviteAction.InviterPremiereAction(
                    invitedByType.hostName, invitedByType.inviterName
                )
            }
            is InvitedByType.Host -> inviteDetails.occasion?.let {
                InviteAction.HostOccasionAction(invitedByType.hostName, it.translatedOccasionName)
            } ?: when (type) {
                ScheduleType.LIVE -> InviteAction.HostLiveAction(invitedByType.hostName)
                ScheduleType.ENCORE -> InviteAction.HostEncoreAction(invitedByType.hostName)
                ScheduleType.SESSION, ScheduleType.ON_DEMAND -> InviteAction.HostSessionAction(invitedByType.hostName)
                ScheduleType.PREMIERE -> InviteAction.HostPremiereAction(invitedByType.hostName)
            }
        }
    }
}
