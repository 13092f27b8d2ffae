/*
 * Pairs one scheduled class with its invite details, which stay null when none are given.
 */
package com.calmevan.schedule.core.common.dto.invites

import com.calmevan.schedule.core.common.api.ScheduledClasses

data class ScheduleItemContainer(
  val scheduledClass: ScheduledClasses.ScheduledClass,
  val inviteDetails: InviteDetails? = null
)
