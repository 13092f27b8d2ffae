/*
 * Holds seven named values that all share one generic type, in an immutable record.
 */
package com.raltabex.dto

/**
 * Because HolderType is out, a TimeSeriesData of a subtype can be used where one of its supertype
 * is expected.
 */
data class TimeSeriesData<out HolderType>(
    val distance: HolderType,
    val totalWork: HolderType,
    val calories: HolderType,
    val avgPower: HolderType,
    val avgHeartRate: HolderType,
    val hrTotalPoints: HolderType,
    val formOverTime: HolderType
)
