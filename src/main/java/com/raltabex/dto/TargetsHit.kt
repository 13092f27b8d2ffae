package com.raltabex.dto

/**
 * Data class to represent the targets hit.
 *
 * @property [numMovements] The number of movements performed.
 *
 * @property [numTargetsReached] The number of targets reached.
 */
data class TargetsHit(
    val numMovements: Int,
    val numTargetsReached: Int
)
