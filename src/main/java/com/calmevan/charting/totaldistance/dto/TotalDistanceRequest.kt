package com.calmevan.charting.totaldistance.dto

import support.StringDecoder

/**
 * Only userId is required; every other field defaults to null, so callers set just the ones they
 * need.
 */
data class TotalDistanceRequest(
    val userId: String,
    val totalDistanceFrequency: TotalDistanceFrequency? = null,
    val distanceUnits: TotalDistanceUnits? = null,
    val lastStartDate: String? = null,
    val limit: Int? = null,
    val profile: Profile? = null
) {
    // Runs the same hook for every new instance as on class load
    init {
        StringDecoder.prepare(-7315979111816135942L)
    }

    companion object {
        init {
            StringDecoder.prepare(-7315979111816135942L)
        }
    }
}
