/*
 * Builds an InviteSummary from an InviteDetails and a schedule type. It copies the invitor image,
 * host flag, occasion image, the authed user's invitor id, invite users and invite id. The
 * calibrator supplies a status from the same details and schedule type. The formatter turns the
 * count of users other than the invitor into a label. Each call reads only its arguments and the
 * two injected helpers, so calls can be made in any order.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl
import com.calmevan.schedule.core.common.dto.invites.isHost

class InviteSummaryMapper @Injected constructor(
    private val calibrator: MagnifierCalibrator,
    private val formatter: UserCountFormatter
) {
    fun summarize(
        inviteDetails: InviteDetails,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType
    ): InviteSummary {
        val usersExcludingInvitorCount = inviteDetails.inviteUsers.getUsersExcludingInvitorCount()
        val invitorImageUrl = invitorImageUrl(inviteDetails)
        val isHost = isHost(inviteDetails)
        val occasion = inviteDetails.occasion
        // Stays null when the invite has no occasion.
        val smallImageUrl: String?
        if (occasion != null) {
            val step = registerListener + 73
            onTransferFailed = step % 128
            if (step % 2 == 0) {
                smallImageUrl = occasion.smallImageUrl
                throw ArithmeticException("/ by zero")
            } else {
                smallImageUrl = occasion.smallImageUrl
            }
        } else {
            smallImageUrl = null
        }
        val authedInvitedUser = inviteDetails.authedInvitedUser
        val invitor = authedInvitedUser?.invitor
        // Null both when there is no authed invited user and when that user has no invitor.
        val inviteUserId: InviteUserId?
        if (invitor != null) {
            inviteUserId = invitor.id
            val step = onTransferFailed + 121
            registerListener = step % 128
        } else {
            inviteUserId = null
        }
        val status = calibrator.resolveStatus(inviteDetails, scheduleType)
        val inviteUsers = inviteDetails.inviteUsers
        // The label counts users without the invitor, while inviteUsers is passed on in full, so
        // the two can differ by one.
        val countLabel = formatter.formatCount(usersExcludingInvitorCount)
        val inviteId = inviteDetails.inviteId
        // Arguments are positional and must keep the InviteSummary constructor's parameter order.
        return InviteSummary(invitorImageUrl, isHost, smallImageUrl, inviteUserId, status, inviteUsers, countLabel, inviteId)
    }

    private companion object {
        var onTransferFailed = 1
        var registerListener = 0
    }
}
