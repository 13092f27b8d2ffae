/*
 * Forwards each overview's total workouts to the wrapped collector, or null when workoutCounts is
 * missing.
 */
package o

import com.raltabex.dto.UserOverview
import kotlinx.coroutines.flow.FlowCollector

class WorkoutCountCollector(private val collector: FlowCollector<Int?>) : FlowCollector<UserOverview> {
    override suspend fun emit(value: UserOverview) {
        collector.emit(value.workoutCounts?.totalWorkouts)
    }
}
