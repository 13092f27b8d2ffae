@file:JvmName("ScheduleItemKt")

package com.calmevan.schedule.core.common.dto

import com.calmevan.schedule.core.common.dto.ScheduleItem.InviteClass
import com.calmevan.schedule.core.common.dto.ScheduleItem.ScheduledClass
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.segment.analytics.Properties
import shared.InviteClassProperties
import shared.ScheduledClassProperties

public fun ScheduleItem.toAnalyticProperties(): Properties {
  // Every non-invite item, not just ScheduledClass, is mapped through scheduledClassDomainModel.
  return when (this) {
    is InviteClass -> InviteClassProperties(this)
    else -> ScheduledClassProperties(scheduledClassDomainModel)
  }
}

public fun ScheduleItem.getInviteId(): InviteId? = (this as? InviteClass)?.inviteDetails?.inviteId

/**
 * Null, not false, for non-invites or invites lacking details.
 */
public fun ScheduleItem.getIsHost(): Boolean? =
  (this as? InviteClass)?.inviteDetails?.isHost

public fun ScheduleItem.isInvite(): Boolean = this is InviteClass

public fun ScheduleItem.isScheduledClass(): Boolean = this is ScheduledClass

/**
 * Unknown host status counts as not host; an empty list yields false.
 */
public fun List<ScheduleItem>.isHostOfAny(): Boolean =
  any { it.getIsHost() ?: false }
