/*
 * Declares the read-only properties a plotted workout metric exposes: names, unit, summary values,
 * zones and samples.
 */
package com.raltabex.dto.workoutdetail

interface GraphMetric {
    val slug: String
    val displayName: String
    val displayUnit: String?
    val maxValue: Double?
    val averageValue: Double?
    val missingDataDuration: Long?
    val heartRateZones: List<HeartRateZone>?
    val values: List<Double>
}
