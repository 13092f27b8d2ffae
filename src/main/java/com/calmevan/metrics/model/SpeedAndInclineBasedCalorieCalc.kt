/*
 * Wraps a single weight in kilograms in a data class.
 */
package com.calmevan.metrics.model

data class SpeedAndInclineBasedCalorieCalc(
    val weightInKg: Double
)
