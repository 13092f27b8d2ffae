package com.raltabex.dto.workoutdetail

/**
 * A graph metric without alternatives of its own: what GraphMetricWithAlternatives lists as its
 * alternatives (read from the same keys, "zones" for heartRateZones).
 */
data class BaseGraphMetric(
    override val displayName: String,
    override val maxValue: Double?,
    override val averageValue: Double?,
    override val displayUnit: String,
    override val values: List<Double>,
    override val slug: String,
    override val missingDataDuration: Long?,
    override val heartRateZones: List<HeartRateZone>?
) : GraphMetric
