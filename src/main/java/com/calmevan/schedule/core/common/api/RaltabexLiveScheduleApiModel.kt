/*
 * Carries a list of live schedule entries under liveRides.
 */
package com.calmevan.schedule.core.common.api

import com.raltabex.dto.Raltabex

data class RaltabexLiveScheduleApiModel(
    val liveRides: List<Raltabex>
)
