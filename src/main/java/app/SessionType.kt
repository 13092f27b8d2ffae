package app

/** How a workout was done: the workout configuration that shared.WorkoutProvider names. */
typealias SessionType = shared.WorkoutProvider
