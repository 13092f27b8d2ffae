/*
 * Carries a class's cardio-versus-floor split as percentages and minutes, with its cardio
 * movements.
 */
package com.raltabex.dto.movements

import java.io.Serializable

data class CardioBreakdown(
    val classCardioPercentage: Int,
    val classFloorPercentage: Int,
    val classCardioMinutes: Int,
    val classFloorMinutes: Int,
    val cardioMovements: List<CardioMovement>
) : Serializable
