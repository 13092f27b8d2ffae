/*
 * Cold Flow of summary states over the workouts flow: each collect call subscribes to workouts
 * afresh and routes every value through a new WorkoutSummaryCollector.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutSummaryFlow(
    private val workouts: Flow<Workout?>,
    private val clock: RefreshClock,
) : Flow<SummaryUiState?> {
    override suspend fun collect(collector: FlowCollector<SummaryUiState?>) {
        workouts.collect(
            WorkoutSummaryCollector(
                collector = collector,
                clock = clock,
            ),
        )
    }
}
