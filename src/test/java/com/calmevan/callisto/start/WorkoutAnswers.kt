package com.calmevan.callisto.start

import com.raltabex.dto.Workout

/** The workout that the workout details' tests answer with (WorkoutDetailsTest). */
object WorkoutAnswers {
    @JvmStatic
    fun withStatus(status: String) = Workout(id = "workout-1", status = status, title = "Morning ride")
}
