/*
 * Turns each Workout into a summary state via clock.summary; a null workout or null
 * gymWorkoutSummary emits null downstream.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.FlowCollector

class WorkoutSummaryCollector(
    private val collector: FlowCollector<SummaryUiState?>,
    private val clock: RefreshClock,
) : FlowCollector<Workout?> {
    override suspend fun emit(value: Workout?) {
        collector.emit(
            value?.gymWorkoutSummary?.let(clock::summary),
        )
    }
}
