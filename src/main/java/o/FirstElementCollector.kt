/*
 * Adapts a downstream collector so that each incoming pair is reduced to its first component
 * before being re-emitted.
 */
package o

import com.calmevan.notifications.NotificationType.WorkoutInProgress
import kotlinx.coroutines.flow.FlowCollector

class FirstElementCollector(private val collector: FlowCollector<WorkoutInProgress>) :
    FlowCollector<Pair<WorkoutInProgress, *>> {
    override suspend fun emit(value: Pair<WorkoutInProgress, *>) {
        val element = value.first
        collector.emit(element)
    }
}
