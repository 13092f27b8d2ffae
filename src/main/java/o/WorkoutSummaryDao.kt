package o

import app.WorkoutSummary

/**
 * The WorkoutSummary table's data access (schema 9), implemented by CompactHashMapEntrySetView
 * (one member per method it overrides); CallistoDatabase.workoutSummaryDao() hands it out.
 */
interface WorkoutSummaryDao {
    suspend fun insert(workoutSummary: WorkoutSummary)

    suspend fun delete(workoutSummary: WorkoutSummary)

    suspend fun update(workoutSummary: WorkoutSummary)

    suspend fun findByWorkoutId(workoutId: String): WorkoutSummary?

    suspend fun getUnsynced(): List<WorkoutSummary>

    suspend fun getUnsyncedForUser(userId: String): List<WorkoutSummary>

    suspend fun getPendingForUser(userId: String): List<WorkoutSummary>

    suspend fun getSynced(): List<WorkoutSummary>

    suspend fun getWithAtLeastAttempts(attempts: Int): List<WorkoutSummary>
}
