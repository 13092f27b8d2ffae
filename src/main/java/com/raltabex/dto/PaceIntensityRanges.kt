/*
 * Holds an integer value and a display name together with a list of PaceLevelRanges.
 */
package com.raltabex.dto

data class PaceIntensityRanges(
    val value: Int,
    val displayName: String,
    val paceLevels: List<PaceLevelRanges>
)
