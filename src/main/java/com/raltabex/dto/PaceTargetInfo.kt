package com.raltabex.dto

/**
 * Every field has a default, so an omitted list is empty and no level is suggested.
 */
data class PaceTargetInfo(
    val allPaceLevels: List<PaceLevel> = emptyList(),
    val suggestedPaceLevel: String? = null,
    val paceIntensities: List<PaceIntensityRanges> = emptyList()
)
