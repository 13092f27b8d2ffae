/*
 * Wraps a flow of pairs so collectors see only each pair's first value; nothing runs until collect
 * starts the upstream flow.
 */
package o

import com.calmevan.notifications.NotificationType.WorkoutInProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FirstElementFlow(private val flow: Flow<Pair<WorkoutInProgress, *>>) :
    Flow<WorkoutInProgress> {
    override suspend fun collect(collector: FlowCollector<WorkoutInProgress>) {
        flow.collect(FirstElementCollector(collector))
    }
}
