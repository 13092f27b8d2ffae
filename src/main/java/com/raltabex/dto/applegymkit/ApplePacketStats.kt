/*
 * Holds active and total calorie figures, each defaulting to zero when omitted.
 */
package com.raltabex.dto.applegymkit

data class ApplePacketStats(
    val activeCalories: Double = 0.0,
    val totalCalories: Double = 0.0
)
