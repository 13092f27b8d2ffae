/*
 * Waits 600 milliseconds, then hands a workout summary and the current filter to the repository.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.delay

private suspend fun CircuitsBrowseViewModel.cancelWorkoutCache(workoutSummaryData: CircuitsWorkoutSummaryData) {
    delay(600)

    // A null selected filter falls back to WorkoutFilter.ALL.
    workoutRepository.handleWorkoutSummary(
        workoutSummaryData,
        selectedFilter.value ?: WorkoutFilter.ALL
    )
}
