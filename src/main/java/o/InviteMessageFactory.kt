/*
 * Maps an invite's details and a schedule type to a single InviteMessage variant, keeping no state
 * between calls. messageFor reads the inviter kind and the optional occasion once. It branches
 * first on the inviter kind (Host, OtherInviter or Self), then on whether an occasion is present,
 * and looks at the schedule type only when there is no occasion. Each path returns exactly one
 * variant, and any names it carries come straight from the invite.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InvitedByType

/**
 * Has no fields, so one instance can serve any number of calls.
 */
public class InviteMessageFactory @Injectable constructor() {
    // Picks the message by who sent the invite, then by occasion or, without one, by schedule type
    public fun messageFor(invite: InviteDetails, scheduleType: ScheduleType): InviteMessage {
        val invitedByType = invite.invitedByType
        // A non-null occasion outranks the schedule type in every branch. For example, a Host
        // invite with an occasion on a LIVE schedule yields HostWithOccasion, not HostLive.
        val occasion = invite.occasion

        // This when is an expression that returns its value, so every inviter kind must be covered
        // for the code to compile.
        return when (invitedByType) {
            is InvitedByType.Host -> {
                val hostName = invitedByType.hostName

                if (occasion != null) {
                    InviteMessage.HostWithOccasion(
                        hostName = hostName,
                        translatedOccasionName = occasion.translatedOccasionName
                    )
                } else {
                    when (scheduleType) {
                        ScheduleType.LIVE ->
                            InviteMessage.HostLive(hostName = hostName)
                        ScheduleType.ENCORE ->
                            InviteMessage.HostEncore(hostName = hostName)
                        ScheduleType.PREMIERE ->
                            InviteMessage.HostPremiere(hostName = hostName)
                        // SESSION and ON_DEMAND share the default variant. With no else branch,
                        // adding a new ScheduleType value breaks compilation here until it is
                        // handled.
                        ScheduleType.SESSION, ScheduleType.ON_DEMAND ->
                            InviteMessage.HostDefault(hostName = hostName)
                    }
                }
            }

            is InvitedByType.OtherInviter -> {
                val hostName = invitedByType.hostName
                val inviterName = invitedByType.inviterName

                // This variant carries both names along with the occasion's translated name.
                if (occasion != null) {
                    InviteMessage.HostInviterWithOccasion(
                        hostName = hostName,
                        inviterName = inviterName,
                        translatedOccasionName = occasion.translatedOccasionName
                    )
                } else {
                    when (scheduleType) {
                        ScheduleType.LIVE ->
                            InviteMessage.InviterLive(
                                hostName = hostName,
                                inviterName = inviterName
                            )
                        ScheduleType.ENCORE ->
                            InviteMessage.InviterEncore(
                                hostName = hostName,
                                inviterName = inviterName
                            )
                        ScheduleType.PREMIERE ->
                            InviteMessage.InviterPremiere(
                                hostName = hostName,
                                inviterName = inviterName
                            )
                        ScheduleType.SESSION, ScheduleType.ON_DEMAND ->
                            InviteMessage.InviterDefault(
                                hostName = hostName,
                                inviterName = inviterName
                            )
                    }
                }
            }

            // Self is matched by equality rather than with is. It carries no names, so its results
            // without an occasion are bare values with no arguments.
            InvitedByType.Self -> {
                if (occasion != null) {
                    InviteMessage.SelfWithOccasion(
                        translatedOccasionName = occasion.translatedOccasionName
                    )
                } else {
                    when (scheduleType) {
                        ScheduleType.LIVE -> InviteMessage.SelfLive
                        ScheduleType.ENCORE -> InviteMessage.SelfEncore
                        ScheduleType.PREMIERE -> InviteMessage.SelfPremiere
                        ScheduleType.SESSION, ScheduleType.ON_DEMAND -> InviteMessage.SelfDefault
                    }
                }
            }
        }
    }
}
