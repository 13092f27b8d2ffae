package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.CompletedMovementSummary
import com.raltabex.dto.movements.MovementGroupSubMovement
import com.raltabex.dto.movements.RepTracking
import com.raltabex.dto.movements.RepetitionSummaryData
import com.raltabex.dto.movements.RepetitionSummaryDataSubsegmentType
import com.raltabex.dto.movements.TrackingType
import com.raltabex.dto.movements.WeightCategoryWithData
import com.raltabex.dto.movements.WeightData
import com.raltabex.dto.movements.WeightLevel
import com.raltabex.dto.movements.WeightUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The post-workout movements timeline (MovementsTimelineFragment, view logic common.MovementsTimelineDelegate),
 * opened over a workout's details as their "View all movements" opens it (WorkoutDetailsTest taps it). Its workout
 * request fails here, so it shows its error with a retry; a workout's tracked movements
 * (made here) list each movement with its reps and weights or its time, its sub-movements and weight categories.
 */
@RunWith(StartRunner::class)
class MovementsTimelineTest {

    private fun movement(name: String, type: TrackingType, reps: Int? = null, seconds: Int? = null,
                         weight: List<WeightCategoryWithData>? = null, subs: List<MovementGroupSubMovement>? = null) =
        RepetitionSummaryData(
            subsegmentMappingId = name, movementName = name, isTargetReached = true, weight = weight,
            trackingType = type, completedReps = reps, targetReps = reps?.plus(2), prevCompletedReps = reps?.minus(1),
            prevTargetReps = reps?.plus(2), completedDuration = seconds, targetDuration = seconds, prevCompletedDuration = null,
            prevTargetDuration = null, completedRounds = null, targetRounds = null, prevCompletedRounds = null,
            prevTargetRounds = null, subsegmentType = subs?.let { RepetitionSummaryDataSubsegmentType.COMPLEX }, movements = subs,
        )

    @Test
    fun theTimelineOverTheDetailsShowsItsErrorThenAWorkoutsMovements() {
        val details = WorkoutDetailsTest().openFromTheWorkoutsPage()
        val timeline = MovementsTimelineFragment()
        timeline.show(details.childFragmentManager, MovementsTimelineFragment.TAG)
        AppStart.runMainLooper(500)
        val root = timeline.requireView()
        val error = root.findViewById<View>(Screens.id(root.context, "error_container"))
        for (i in 0 until 50) {
            if (error.isShown) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertTrue(AppStart.visibleTexts(root).toString(), AppStart.visibleTexts(root).contains("Something went wrong"))

        val workout = Workout.fromWorkoutTypeAndStartTime("workout-1", "class", org.joda.time.DateTime(2026, 12, 1, 7, 0)).copy(
            movementTrackerData = RepTracking("workout-1", "signed-in-user", null, CompletedMovementSummary(
                2, 100, 3, null, null, null, "lb", null, null, null, emptyList(), null, listOf(
                    movement("Goblet Squat", TrackingType.REP_COUNTING, reps = 10, weight = listOf(
                        WeightCategoryWithData(WeightData(20.0, WeightUnit.LB), WeightLevel.MEDIUM))),
                    movement("Plank", TrackingType.TIME_BASED, seconds = 45),
                    movement("Clean Complex", TrackingType.REP_COUNTING, reps = 6, subs = listOf(
                        MovementGroupSubMovement("m1", "Clean", true), MovementGroupSubMovement("m2", "Press", false))),
                ), null, null)))
        timeline.delegate.showWorkout(workout)
        AppStart.runMainLooper(200)
        val texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), !error.isShown)
        assertEquals(texts.toString(), listOf(
            "Movements tracked", "1", "Goblet Squat", "10 / 12  20.0 lb", "9 / 12", "Medium",
            "2", "Plank", "0:45 / 0:45",
            "3", "Clean Complex", "6 / 8", "5 / 8", "Clean", "Press"), texts)
    }
}
