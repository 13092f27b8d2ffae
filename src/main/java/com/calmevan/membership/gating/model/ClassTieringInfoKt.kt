/*
 * Builds tiering info from a scheduled class and checks whether that info gives full access.
 */
@file:JvmName("ClassTieringInfoKt")

package com.calmevan.membership.gating.model

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.protecteddto.membership.gating.ContentAvailability

public fun ClassTieringInfo.isAvailableAndUnlimited(): Boolean {
   // Both conditions must hold: DEFAULT availability with isLimitedRide true still gives false.
   return this.contentAvailability == ContentAvailability.DEFAULT && !this.isLimitedRide
}

public fun ScheduledClassDomainModel.toTieringInfo(): ClassTieringInfo {
   val contentAvailability = this.contentAvailability
   val limitedRide = this.isLimitedRide
   val freeForLimitedTime = this.freeForLimitedTime
   // Arguments are positional, so their order must match the constructor's.
   return ClassTieringInfo(contentAvailability, limitedRide, freeForLimitedTime)
}
