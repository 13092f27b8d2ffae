package com.raltabex.dto

/**
 * A workout's kind as the analytics report it: Raltabex.toWorkoutState picks one of the first five
 * from a class's flags; analyticName (WorkoutStateAnalytics.kt) gives each its text.
 */
enum class WorkoutState {
    Encore,
    Live,
    Session,
    Premiere,
    OnDemand,
    Scenic,
    Freestyle,
    Entertainment,
}
