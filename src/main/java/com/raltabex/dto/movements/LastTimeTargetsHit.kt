package com.raltabex.dto.movements

/**
 * How many movement targets were reached the last time a class was taken, as
 * KotshiLastTimeTargetsHitJsonAdapter reads it.
 */
data class LastTimeTargetsHit(
    val numTargetsReached: Int,
    val numMovements: Int,
    val completionPercentage: Int,
)
