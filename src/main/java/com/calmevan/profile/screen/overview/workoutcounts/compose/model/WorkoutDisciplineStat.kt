/*
 * Immutable data class pairing a stat label with its preformatted value and a flag marking a zero
 * count.
 */
package com.calmevan.profile.screen.overview.workoutcounts.compose.model

import support.StringDecoder

data class WorkoutDisciplineStat(
    val label: String,
    val formattedValue: String,
    val isZeroCount: Boolean,
) {
    /**
     * Runs on every construction, unlike the companion block.
     */
    init {
        StringDecoder.prepare(-6696041486129307470L)
    }

    companion object {
        init {
            StringDecoder.prepare(-6696041486129307470L)
        }
    }
}
