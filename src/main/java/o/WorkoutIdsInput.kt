package o

/**
 * The GraphQL input that names a program class, its program and the workout by their ids; it is
 * written as the prgClassId, prgProgId and wrkoutId fields (WorkoutIdsSender).
 */
data class WorkoutIdsInput(val programClassId: String, val programId: String, val workoutId: String)
