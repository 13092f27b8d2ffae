package app

/** GraphQL input of one workout; [WorkoutInputAdapter] writes its three fields. */
data class WorkoutInput(
    val isWorkoutFromStack: Boolean,
    val workoutId: String,
    val includeGoalData: Boolean,
)
