/*
 * A cold flow: each collect call collects source again and wraps the downstream collector in a
 * WorkoutInProgressCollector, which receives every source value.
 */
package o

import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutInProgressFlow(
    private val source: Flow<Any>
) : Flow<NotificationType.WorkoutInProgress> {
    override suspend fun collect(p1: FlowCollector<NotificationType.WorkoutInProgress>) {
        this.source.collect(WorkoutInProgressCollector(p1))
    }
}
