package com.raltabex.dto.polaris

import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.RaltabexStatus
import org.joda.time.DateTime

/**
 * A scheduled live session as the home screen shows it, as KotshiPolarisRaltabexJsonAdapter reads
 * it.
 */
data class PolarisRaltabex(
    val id: String,
    val scheduledStartTime: DateTime,
    val status: RaltabexStatus?,
    val joinToken: String,
    val liveClassCategory: LiveClassCategory,
    val totalWorkouts: Int,
    val totalHomeReservations: Int,
    val authedUserReservationId: String?,
)
