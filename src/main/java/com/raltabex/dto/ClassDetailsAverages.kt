/*
 * Pairs heart-rate zone durations with an average effort score; both may be null.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.HeartRateZones

data class ClassDetailsAverages(
    val totalHeartRateZoneDurations: HeartRateZones?,
    val averageEffortScore: Float?,
)
