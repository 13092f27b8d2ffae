package com.calmevan.schedule.core.common.dto.invites

import com.raltabex.dto.FitnessDiscipline

/**
 * Input object to create a live invitation.
 * @property fitnessDiscipline fitness discipline of the class.
 * @property hostId the id of the host.
 * @property hostName the name of the host.
 * @property invitedUsers list of users to invite.
 * @property occasionSlug occasion slug.
 * @property joinToken join token.
 */
data class CreateLiveInviteInput(
    override val fitnessDiscipline: FitnessDiscipline,
    override val hostId: String,
    override val hostName: String,
    override val invitedUsers: List<InvitedUserInput>,
    override val occasionSlug: String?,
    val joinToken: String,
) : InviteInput()
