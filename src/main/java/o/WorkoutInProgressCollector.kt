package o

import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the collected values that are WorkoutInProgress notifications.
 */
class WorkoutInProgressCollector(

    private val collector: FlowCollector<NotificationType.WorkoutInProgress>

) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is NotificationType.WorkoutInProgress) {
            this.collector.emit(value)
        }
    }
}
