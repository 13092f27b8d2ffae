package app

import com.raltabex.dto.UserOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each overview to its total workout count, or null when the overview has no counts.
class WorkoutCountFlow(private val flow: Flow<UserOverview>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Emits one value per upstream overview, so null counts reach collectors unfiltered.
        flow.collect { userOverview ->
            collector.emit(userOverview.workoutCounts?.totalWorkouts)
        }
    }
}
