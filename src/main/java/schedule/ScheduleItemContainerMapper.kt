/*
 * Converts schedule query results into ScheduleItemContainer values, each pairing a scheduled
 * class with invite details when they are available. The full path runs through
 * ScheduleSource.toScheduleItemContainer. It builds the current invite, the attendee list, the
 * invited-by classification and the host. It then wraps them with the class. Private helpers
 * translate the server enums into invite and user statuses. When only a bare class is present,
 * ScheduledClassSource builds a container from the class alone and passes no details.
 */
package schedule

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

// Prefers the full schedule source; falls back to the bare scheduled class, or null when neither is present.
internal fun ScheduleItemQuery.ScheduleItem.toScheduleItemContainer(): ScheduleItemContainer? = schedule?.source?.toScheduleItemContainer()
    ?: classData
        ?.classData
        ?.toScheduleItemContainer()

/**
 * The arguments are positional, so their order must match the Occasion constructor: id, title
 * text, image url, count, type.
 */
private fun OccasionSource.toOccasion(): Occasion = Occasion(
    id,
    details.title.text,
    details.image.url,
    count,
    type
)

private fun InviteStatusCode.toInviteStatus(): InviteStatus = when (this) {
    InviteStatusCode.CREATED -> InviteStatus.Created
    // UNKNOWN__ is grouped with CANCELLED, so any unrecognized server code is treated as a
    // cancelled invite.
    InviteStatusCode.CANCELLED,
    InviteStatusCode.UNKNOWN__ -> InviteStatus.Cancelled
}

private fun ResponseStatus.toInvitedUserStatus(): InvitedUserStatus = when (this) {
    ResponseStatus.PENDING -> InvitedUserStatus.Pending
    ResponseStatus.DISMISSED -> InvitedUserStatus.Dismissed
    ResponseStatus.PENDING_CANCELLED -> InvitedUserStatus.PendingCancelled
    ResponseStatus.CANCELLED -> InvitedUserStatus.Cancelled
    ResponseStatus.ACCEPTED -> InvitedUserStatus.Accepted

    // Both NO_INVITE and NOT_INVITED collapse to NoInvite, while UNKNOWN__ keeps its own Unknown
    // status.
    ResponseStatus.NO_INVITE,
    ResponseStatus.NOT_INVITED -> InvitedUserStatus.NoInvite
    ResponseStatus.UNKNOWN__ -> InvitedUserStatus.Unknown
}

internal fun ScheduleSource.toScheduleItemContainer(): ScheduleItemContainer {
    val scheduleSource = this
    // Stays null when inviteData is absent, and that null later makes the invited-by type Host.
    val currentInvite = inviteData?.let {
        AuthedInvitedUser(
            id = it.user.idValue.let(::InviteUserId),
            name = it.user.nameValue,
            profileImageUrl = it.user.avatar?.url?.url,
            status = it.status.toInvitedUserStatus(),
            invitor = Invitor(
                id = it.invitor.idValue.let(::InviteUserId),
                userName = it.invitor.name,
                profileImageUrl = it.invitor.avatar?.avatar?.url
            ),
        )
    }

    // A missing items list yields an empty attendee list, and a missing avatar text gives an empty
    // profile image string.
    val inviteUsers = scheduleSource
        .schedule
        .items
        ?.entries
        ?.map { entry ->
            InviteUser(
                id = entry.user.info.idValue.let(::InviteUserId),
                name = entry.user.info.nameValue,
                profileImageUrl = entry.user.info.avatar?.details?.text ?: "",
                status = entry.user.status.toInvitedUserStatus()
            )
        }.orEmpty()

    // The checks run in order, so a self-invite wins over the host check. For example, invitee "a"
    // with invitor "a" gives Self. Invitee "b" with invitor "h", where "h" is the host's userId,
    // gives Host. Invitee "b" with invitor "c" gives OtherInviter carrying both names.
    val inviteType = if (currentInvite == null) {
        InvitedByType.Host(scheduleSource.user.name)
    } else if (currentInvite.id.value == currentInvite.invitor.id.value) {
        InvitedByType.Self
    } else if (currentInvite.invitor.id.value == scheduleSource.user.userId) {
        InvitedByType.Host(scheduleSource.user.name)
    } else {
        InvitedByType.OtherInviter(
            hostName = scheduleSource.user.name,
            inviterName = currentInvite.invitor.userName
        )
    }

    // Built before the details because its instructorImageUrl supplies hostImage, which falls back
    // to an empty string.
    val scheduledClass = scheduleSource.classData.info.toScheduledClass()
    // isPublic is true only for LINK_PUBLIC. hostsName receives the invitor's idValue, or null
    // without inviteData. attendeesCount comes from items.count rather than the mapped list,
    // defaulting to 0 when items are absent.
    val details = InviteDetails(
        id = scheduleSource.id.let(::InviteId),
        host = scheduleSource.user.let { 
            Host(
                id = it.userId.let(::InviteUserId),
                name = it.name,
                profileImageUrl = it.profile?.profileImage?.profileImage ?: ""
            )
        },
        
        occasion = scheduleSource.occasion?.source?.toOccasion(),
        isPublic = scheduleSource.visibility == LinkVisibility.LINK_PUBLIC,
        invitedBy = inviteType,
        currentInvite = currentInvite,
        hostImage = scheduledClass.instructorImageUrl ?: "",
        inviteUsers = InviteUsers(
            hostsName = inviteData?.invitor?.let { it.idValue },
            attendees = inviteUsers,
            attendeesCount = scheduleSource.schedule.items?.count ?: 0
        ),
        classId = ScheduledClassId(scheduleSource.classId),
        type = scheduleSource.status.toInviteStatus()
    )

    return ScheduleItemContainer(scheduledClass, details)
}

/**
 * Only the class is supplied, so every other container field keeps the constructor's defaults.
 */
internal fun ScheduledClassSource.toScheduleItemContainer() = ScheduleItemContainer(
    scheduledClass = toScheduledClass(),
)
