/*
 * Loads muscle scores for one workout, always passing the fixed value 7.
 */
package o

internal suspend fun PerformanceRepository.fetchMuscleScores(workoutId: String) =
    loadMuscleScores(7, workoutId)
