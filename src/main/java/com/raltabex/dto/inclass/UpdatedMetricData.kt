package com.raltabex.dto.inclass

/**
 * A metric value updated during a class, as KotshiUpdatedMetricDataJsonAdapter reads it; distance
 * stays 0.0 when the JSON lacks it.
 */
data class UpdatedMetricData(
    val distance: Double = 0.0,
)
