/*
 * Holds an activeCalories and totalCalories pair, each defaulting to 0.0 when omitted.
 */
package com.calmevan.metrics.model

data class ApplePacketStats(
    val activeCalories: Double = 0.0,
    val totalCalories: Double = 0.0
)
