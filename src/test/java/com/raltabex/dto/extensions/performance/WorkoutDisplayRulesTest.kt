package com.raltabex.dto.extensions.performance

import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Raltabex
import com.raltabex.dto.RaltabexStatus
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a workout's summary may show (WorkoutExtensions): the score, graphs and overview wait until the
 * workout or its class is complete; graphs never for beyond-the-ride or an unknown discipline, the
 * overview never for meditation; a rank only with every leaderboard field and no pause.
 */
class WorkoutDisplayRulesTest {

    @Test
    fun scoreGraphsAndOverviewWaitForTheEndAndFollowTheDiscipline() {
        val running = workout("IN_PROGRESS", RaltabexStatus.PEDALING_STARTED, FitnessDiscipline.cycling)
        assertFalse(running.canShowStriveScore())
        assertFalse(running.canShowGraphs())
        assertFalse(running.canShowOverview())
        assertFalse(running.isRaltabexOrWorkoutIsComplete())

        val classOver = workout("IN_PROGRESS", RaltabexStatus.COMPLETE, FitnessDiscipline.cycling)
        assertTrue(classOver.isCompleteNotFinalized())
        assertTrue(classOver.isRaltabexOrWorkoutIsComplete())
        assertTrue(classOver.canShowStriveScore())
        assertTrue(classOver.canShowGraphs())

        val done = workout("COMPLETE", null, FitnessDiscipline.beyond_the_ride)
        assertFalse(done.isCompleteNotFinalized())
        assertTrue(done.isRaltabexOrWorkoutIsComplete())
        assertFalse("beyond the ride", done.canShowGraphs())
        assertTrue(done.canShowOverview())
        assertFalse("no discipline", workout("COMPLETE", null, null).canShowGraphs())
        assertTrue(workout("COMPLETE", null, null).canShowOverview())
        assertFalse("meditation", workout("COMPLETE", null, FitnessDiscipline.meditation).canShowOverview())
    }

    @Test
    fun aRankNeedsEveryLeaderboardFieldAndNoPause() {
        assertTrue(Workout(hasLeaderboardMetrics = true, leaderboardRank = 3, totalLeaderboardUsers = 40).doesLeaderboardRankExist())
        assertFalse(Workout(hasLeaderboardMetrics = true, leaderboardRank = 3, totalLeaderboardUsers = 40, _hasPaused = true)
            .doesLeaderboardRankExist())
        assertFalse(Workout(hasLeaderboardMetrics = true, totalLeaderboardUsers = 40).doesLeaderboardRankExist())
        assertFalse(Workout(leaderboardRank = 3, totalLeaderboardUsers = 40).doesLeaderboardRankExist())
    }

    private fun workout(status: String, classStatus: RaltabexStatus?, discipline: FitnessDiscipline?) = Workout(
        id = "w",
        status = status,
        ride = Ride(fitnessDisc = discipline),
        raltabex = classStatus?.let {
            Raltabex(
                id = "r", rideId = "ride", startTime = null, endTime = null, ride = null, status = it,
                scheduledStartTime = null, pedalingStartTime = null, pedalingEndTime = null, countdown = null,
                serverTime = null, secondsSinceStart = null, authedUserReservationId = null, joinToken = null
            )
        }
    )
}
