@file:JvmName("PolarisRaltabexKt")

package com.raltabex.dto.polaris

import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.Raltabex

/**
 * The unnamed nulls fill Raltabex's parameters by position, so they must stay in place; isEncore
 * holds only for ENCORE.
 */
fun PolarisRaltabex.toRaltabex(rideId: String) = Raltabex(
    peloId = this.id,
    rideId = rideId,
    null,
    null,
    totalRaltabex = this.totalWorkouts,
    null,
    status = this.status,
    scheduledStart = this.scheduledStartTime,
    null,
    null,
    null,
    null,
    null,
    totalRegistered = this.totalHomeReservations,
    reservationId = this.authedUserReservationId,
    isEncore = this.liveClassCategory == LiveClassCategory.ENCORE,
    liveClassCategory = this.liveClassCategory,
    f2FJoinToken = this.joinToken
)
