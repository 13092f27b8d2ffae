/*
 * Workout predicates that decide which result sections show; graphs, overview and strive score
 * share one gate: raltabex reports completion or the workout is no longer in progress.
 */
package com.raltabex.dto.extensions.performance

import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Workout

fun Workout.isCompleteNotFinalized(): Boolean {
    return this.inProgress() && this.raltabex?.isComplete == true
}

fun Workout.isRaltabexOrWorkoutIsComplete(): Boolean {
    return this.raltabex?.isComplete == true || this.isComplete
}

/**
 * A null ride or discipline makes the isBTR comparison fail, so graphs stay hidden.
 */
fun Workout.canShowGraphs(): Boolean =
    (this.raltabex?.isComplete == true || !this.inProgress())
            && this.ride?.fitnessDiscipline?.isBTR == false

/**
 * Here a null ride or discipline passes, since null differs from meditation.
 */
fun Workout.canShowOverview(): Boolean =
    (this.raltabex?.isComplete == true || !this.inProgress()) &&
            this.ride?.fitnessDiscipline != FitnessDiscipline.meditation

fun Workout.canShowStriveScore(): Boolean =
    this.raltabex?.isComplete == true || !this.inProgress()

fun Workout.doesStatsExist(): Boolean =
    this.movementTrackerData?.completedMovementsSummaryData != null

/**
 * Requires all three leaderboard fields to be non-null and the workout to have no pause.
 */
fun Workout.doesLeaderboardRankExist(): Boolean {
    return this.hasLeaderboardMetrics != null &&
            this.leaderboardRank != null &&
            this.totalLeaderboardUsers != null &&
            !this.hasPaused()
}
