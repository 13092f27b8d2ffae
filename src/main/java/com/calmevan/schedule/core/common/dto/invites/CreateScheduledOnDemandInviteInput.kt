package com.calmevan.schedule.core.common.dto.invites

import com.raltabex.dto.FitnessDiscipline
import org.joda.time.DateTime

/**
 * Input object to create an invitation to an already scheduled on-demand class.
 * @property scheduledClassId the id of the scheduled class.
 */
data class CreateScheduledOnDemandInviteInput(
    override val fitnessDiscipline: FitnessDiscipline,
    override val hostId: String,
    override val hostName: String,
    override val invitedUsers: List<InvitedUserInput>,
    override val occasionSlug: String?,
    val startTime: DateTime,
    val endTime: DateTime?,
    val scheduledClassId: ScheduledClassId,
) : InviteInput()
