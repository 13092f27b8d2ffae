package shared

/**
 * A workout's configuration as WorkoutSummary.workoutConfiguration stores it, by name (the
 * column's default is 'UnKnown', so valueOf reads every stored row). Packet backups are kept only
 * for Freestyle workouts (BackupWorkoutHandler); the packet workers skip them on their toggle.
 */
enum class WorkoutProvider {
    Freestyle,
    Instructed,
    Circuits,
    UnKnown,
}
