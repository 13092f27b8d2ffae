/*
 * Immutable data class holding a workout total with its preformatted text, a stat-switching flag,
 * the selected stat, and rpd collections of per-discipline stats and tabs.
 */
package com.calmevan.profile.screen.overview.workoutcounts.compose.model

import support.StringDecoder
import o.rpd

data class WorkoutCountsState(
    val totalWorkoutCount: Int,
    val formattedTotalWorkoutCount: String,
    val enableStatSwitching: Boolean,
    val selectedStat: WorkoutStatType,
    val workoutStats: rpd<WorkoutDisciplineStat>,
    val statTabs: rpd<WorkoutStatType>,
) {
    /**
     * Runs on every construction, while the companion block runs once per class load.
     */
    init {
        StringDecoder.prepare(3799979528764693109L)
    }

    companion object {
        init {
            StringDecoder.prepare(3799979528764693109L)
        }
    }
}
