package com.calmevan.schedule.core.common.dto.invites

import com.raltabex.dto.FitnessDiscipline
import org.joda.time.DateTime

/**
 * Input object to create an invitation to an on-demand class at a time the host picks.
 * @property startTime the chosen start.
 * @property endTime the start plus the workout length.
 * @property classId the id of the on-demand class.
 */
data class CreateNewOnDemandInviteInput(
    override val fitnessDiscipline: FitnessDiscipline,
    override val hostId: String,
    override val hostName: String,
    override val invitedUsers: List<InvitedUserInput>,
    override val occasionSlug: String?,
    val startTime: DateTime,
    val endTime: DateTime?,
    val classId: String,
) : InviteInput()
