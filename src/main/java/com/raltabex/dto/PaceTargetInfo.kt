/*
 * Bundles pace level and intensity data; each field defaults to an empty list or null.
 */
package com.raltabex.dto

data class PaceTargetInfo(
    val allPaceLevels: List<PaceLevel> = emptyList(),
    val bestMile: Int? = null,
    val paceIntensities: List<PaceIntensityRanges> = emptyList(),
    val paceLevel: String? = null,
    val suggestedPaceLevel: String? = null
)
