package com.calmevan.circuits.dto

import o._removeNonVisible

/**
 * Equality, hashing and copy use all three properties, including the nested reps-or-duration data.
 */
data class CircuitsMovementSummaryData(
    val id: String,
    val name: String,
    val repsOrDurationData: CircuitsMovementRepsOrDurationData
) {
    // Prefers the formatted suggested duration, then the reps, then an empty string
    fun getMovementDurationOrRepsText() =
            repsOrDurationData.suggestedTimeInSeconds
                    ?.let(_removeNonVisible::value)
                    ?.toString()
            ?: repsOrDurationData.reps
                    ?.toString()
            ?: ""
}
