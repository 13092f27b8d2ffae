/*
 * Immutable serializable value holding five heart-rate zone durations; data class equality
 * compares all five fields.
 */
package com.raltabex.dto.effortpoints

import java.io.Serializable

data class HeartRateZones(

    val heartRateZ1Duration: Int,
    val heartRateZ2Duration: Int,
    val heartRateZ3Duration: Int,
    val heartRateZ4Duration: Int,
    val heartRateZ5Duration: Int
) : Serializable
