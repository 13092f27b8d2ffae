/*
 * Bundles the scheduled items and the pending invites, both as lists of schedule item containers,
 * into one value.
 */
package com.calmevan.schedule.core.common.api

import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer

data class YourScheduleApiModel(
    val scheduleItems: List<ScheduleItemContainer>,
    val pendingInvites: List<ScheduleItemContainer>
)
