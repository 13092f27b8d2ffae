package com.calmevan.circuits.dto

import com.raltabex.dto.Workout

/**
 * The kind of a circuits workout, named by the slug that the server gives it (the workout
 * mappers look it up by slug). The one kind that the files show is the circuits workout itself,
 * whose slug com.raltabex.dto.Workout names (CIRCUITS).
 */
enum class CircuitsWorkoutType(val slug: String) {
    GYM(Workout.CIRCUITS),
}
