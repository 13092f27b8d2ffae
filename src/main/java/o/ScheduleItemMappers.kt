/*
 * Turns schedule API response models into ScheduleItemContainer values. A full response yields
 * both the scheduled class and invite details, while a bare graph object yields only the class.
 * The envelope entry point chooses between these two sources. The response mapper builds the
 * authed invitee, the invitee list and the inviter relation, then packs them with host and
 * occasion data into InviteDetails. Private enum mappers convert the wire invite and status states
 * into domain statuses.
 */
package o

import com.calmevan.schedule.core.common.api.toScheduledClass
import com.calmevan.schedule.core.common.dto.invites.AuthedInvitedUser
import com.calmevan.schedule.core.common.dto.invites.Host
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteStatus
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.dto.invites.InvitedByType
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.Invitor
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.calmevan.schedule.core.common.dto.invites.ScheduledClassId

/**
 * Uses the response's request first and falls back to the graph object holder only when the
 * response or its request is null. Returns null when neither source is present.
 */
fun ScheduleEnvelope.toScheduleItemContainer(): ScheduleItemContainer? =
    response?.request?.let { req -> req.toScheduleItemContainer() }
        ?: graphObjectHolder?.graphObject?.toScheduleItemContainer()

fun ScheduleResponse.toScheduleItemContainer(): ScheduleItemContainer {

    // Null when the response carries no invite, which the inviter logic below treats as the host's
    // own view.
    val authedInvitedUser = invite?.let {
        AuthedInvitedUser(
            id = InviteUserId(it.invitee.userId),
            userName = it.invitee.name,
            channelName = it.invitee.channel?.descriptor?.text,
            status = it.state.mapInviteState(),
            invitor = Invitor(
                InviteUserId(it.inviter.id),
                it.inviter.name,
                it.inviter.profile?.details?.name
            )
        )
    }
    val inviteUsers =
        InviteUsers(
            invitor = invite?.inviter?.id,
            users = if (invitedUsers.invitees?.items == null)
                emptyList()
            else {
                invitedUsers.invitees!!.items!!.map { invitee ->
                    InviteUser(
                        id = InviteUserId(invitee.node.user.userId),
                        userName = invitee.node.user.name,
                        status = invitee.node.state.mapInviteState(),
                        channelName = invitee.node.user.channel?.descriptor?.text
                            ?: ""
                    )
                }
            },
            count = invitedUsers.invitees?.count ?: 0
        )
    // Branch order decides ties. If invitee and invitor ids are both "a" and the host id is also
    // "a", the self check matches first and yields Self, not Host.
    val inviteState =
        if (authedInvitedUser == null) InvitedByType.Host(host.hostName) //Host View
        else when {
            authedInvitedUser.id.value == authedInvitedUser.invitor.id.value -> //self invite
                InvitedByType.Self
            authedInvitedUser.invitor.id.value == host.hostId -> //invited by host
                InvitedByType.Host(host.hostName)
            else -> //invited by someone else
                InvitedByType.OtherInviter(
                    host.hostName,
                    authedInvitedUser.invitor.userName
                )
        }
    val scheduledClass = classResponse.graphObject.toScheduledClass()
    val details =
        InviteDetails(
            inviteId = InviteId(inviteId),
            host = Host(
                hostId = InviteUserId(host.hostId),
                hostPhotoUrl = host.detail?.profile?.name ?: "",
                hostName = host.hostName
            ),
            invitedByType = inviteState,
            invitedUser = authedInvitedUser,
            description = occasionDetails?.occasionSource?.toOccasion(),
            instructorImageUrl = scheduledClass.instructorImageUrl ?: "",
            inviteUsers = inviteUsers,
            isLinkPublic = isPublic == LinkVisibility.LINK_PUBLIC,
            scheduledClassId = ScheduledClassId(classId),
            inviteStatus = statusKind.toInviteStatus()

        )

    return ScheduleItemContainer(scheduledClass, details)
}

/**
 * Builds a container with only the scheduled class and no invite details, as used by the
 * envelope's fallback path.
 */
fun GraphObject.toScheduleItemContainer(): ScheduleItemContainer =
    ScheduleItemContainer(this.toScheduledClass())

private fun InviteStatusKind.toInviteStatus(): InviteStatus = when (this) {
    InviteStatusKind.CANCELLED -> InviteStatus.Cancelled
    InviteStatusKind.CREATED -> InviteStatus.Created
    // Unrecognised status values are reported as Cancelled rather than Created.
    InviteStatusKind.UNKNOWN__ -> InviteStatus.Cancelled
}

/**
 * Public entry point for the private state mapping, so other callers get the same status
 * translation.
 */
fun InviteState.toInvitedUserStatus(): InvitedUserStatus = mapInviteState()

private fun InviteState.mapInviteState(): InvitedUserStatus =
    when (this) {
        InviteState.ACCEPTED -> InvitedUserStatus.Accepted
        InviteState.DISMISSED -> InvitedUserStatus.Dismissed
        InviteState.CANCELLED -> InvitedUserStatus.Cancelled
        InviteState.PENDING -> InvitedUserStatus.Pending
        InviteState.PENDING_CANCELLED -> InvitedUserStatus.PendingCancelled
        // Both "no invite" wire states collapse into a single NoInvite status.
        InviteState.NO_INVITE, InviteState.NOT_INVITED -> InvitedUserStatus.NoInvite
        InviteState.UNKNOWN__ -> InvitedUserStatus.Unknown
    }

/**
 * Arguments are passed by position in the order title, name, location, duration, code, so
 * reordering Occasion's parameters would silently swap fields.
 */
fun OccasionDto.toOccasion(): Occasion =
    Occasion(title, detail.nameInfo.name, detail.locationInfo.location, duration, code)
