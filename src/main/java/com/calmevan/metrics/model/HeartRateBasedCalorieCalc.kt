/*
 * Pairs a value in joules with a heart rate factor.
 */
package com.calmevan.metrics.model

data class HeartRateBasedCalorieCalc(
    val joules: Double,
    val heartRateFactor: Double
)
