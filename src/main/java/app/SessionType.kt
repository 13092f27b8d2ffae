package app

/**
 * How a workout was done, as a workout summary stores it by name (workoutConfiguration; rows from
 * before the column read 'UnKnown').
 */
enum class SessionType {
    Freestyle,
    Instructed,
    Circuits,
    UnKnown,
}
