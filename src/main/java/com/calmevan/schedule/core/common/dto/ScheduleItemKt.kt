@file:JvmName("ScheduleItemKt")

package com.calmevan.schedule.core.common.dto

import com.calmevan.schedule.core.common.dto.ScheduleItem.InviteClass
import com.calmevan.schedule.core.common.dto.ScheduleItem.ScheduledClass
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.segment.analytics.Properties
import o.InviteProperties as InviteClassProperties
import o.ScheduledClassProperties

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

// Property forms (from ScheduleItem.2.kt) beside the function forms above; their getters take other
// JVM names so they do not clash with getInviteId/getIsHost/isHostOfAny in this file class.
val ScheduleItem.inviteId: InviteId?
    @JvmName("inviteIdOrNull")
    get() = (this as? ScheduleItem.InviteClass)?.inviteDetails?.inviteId

/**
 * Null when the item is not an invite or has no invite details.
 */
val ScheduleItem.isHost: Boolean?
    @JvmName("isHostOrNull")
    get() = (this as? ScheduleItem.InviteClass)?.inviteDetails?.isHost

/**
 * Unknown host status counts as not host; an empty list gives false.
 */
val List<ScheduleItem>.isHostOfAny: Boolean
    @JvmName("isHostOfAnyItem")
    get() = any { (it is ScheduleItem.InviteClass) && it.inviteDetails?.isHost == true }
