package app

/**
 * The WorkoutSummary table's data access, implemented by WorkoutSummaryDaoImpl (one member per
 * method it overrides); CallistoDatabase hands it out.
 */
interface WorkoutSummaryDao {
    suspend fun insert(summary: WorkoutSummary)

    suspend fun delete(summary: WorkoutSummary)

    suspend fun update(summary: WorkoutSummary)

    suspend fun findByWorkoutId(workoutId: String): WorkoutSummary?

    suspend fun getUnsyncedInactive(): List<WorkoutSummary>

    suspend fun getUnsyncedActive(): List<WorkoutSummary>

    suspend fun getSyncedInactive(): List<WorkoutSummary>

    suspend fun getWithMinSyncAttempts(minAttempts: Int): List<WorkoutSummary>
}
