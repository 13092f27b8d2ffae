package com.calmevan.schedule.core.common.dto

import analytics.InviteProperties
import analytics.ScheduledClassProperties
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.segment.analytics.Properties

/**
 * Every non-invite item is reported through its scheduled class model.
 */
fun ScheduleItem.toAnalyticProperties(): Properties {
    return if (this is ScheduleItem.InviteClass) {
        InviteProperties(this)
    } else ScheduledClassProperties(this.scheduledClassDomainModel)
}

fun ScheduleItem.isScheduledClass() = this is ScheduleItem.ScheduledClass

fun ScheduleItem.isInvite() = this is ScheduleItem.InviteClass

val ScheduleItem.inviteId: InviteId?
    get() = (this as? ScheduleItem.InviteClass)?.inviteDetails?.inviteId

/**
 * Null when the item is not an invite or has no invite details; JvmName pins the Java getter name.
 */
val ScheduleItem.isHost: Boolean?
    @JvmName("getIsHost")
    get() = (this as? ScheduleItem.InviteClass)?.inviteDetails?.isHost

/**
 * Unknown host status counts as not host; an empty list gives false.
 */
val List<ScheduleItem>.isHostOfAny: Boolean
    get() = any { (it is ScheduleItem.InviteClass) && it.inviteDetails?.isHost == true }
