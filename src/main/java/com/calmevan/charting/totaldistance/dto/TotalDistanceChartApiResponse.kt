/*
 * Carries one total-distance chart reply: per-period stats, its frequency, profile and unit, a
 * paging cursor, optional trends and the all-time distance.
 */
package com.calmevan.charting.totaldistance.dto

import com.calmevan.charting.common.dto.Cursor
import com.calmevan.charting.common.dto.Trend
import support.StringDecoder

/**
 * Only trends may be null; every other field must be supplied at construction.
 */
data class TotalDistanceChartApiResponse(
    val workoutData: List<Stat>,
    val frequency: TotalDistanceFrequency,
    val profile: Profile,
    val distanceUnit: TotalDistanceUnits,
    val cursor: Cursor,
    val trends: List<Trend>?,
    val allTimeDistance: Double
) {
    // Runs the same hook for every new instance as on class load
    init {
        StringDecoder.prepare(2725610699117392132L)
    }

    companion object {
        init {
            StringDecoder.prepare(2725610699117392132L)
        }
    }
}
