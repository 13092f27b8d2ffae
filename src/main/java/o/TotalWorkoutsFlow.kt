/*
 * Adapts a flow of user overviews into a flow of total-workout counts, where null means no counts.
 */
package o

import com.raltabex.dto.UserOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalWorkoutsFlow(private val source: Flow<UserOverview>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(WorkoutCountCollector(collector))
    }
}
