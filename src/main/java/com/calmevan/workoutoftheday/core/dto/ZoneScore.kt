/*
 * Holds five nullable Double scores, one per zone, compared by value as a data class.
 */
package com.calmevan.workoutoftheday.core.dto

data class ZoneScore(
    val zone1: Double?,
    val zone2: Double?,
    val zone3: Double?,
    val zone4: Double?,
    val zone5: Double?
)
