/*
 * Each collect runs the upstream flow through a fresh WorkoutSessionCollector. That collector is
 * bound to this workout data and controller, so each emitted session reflects the controller's
 * state when its value arrives.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.BeanPropertyFilter

class WorkoutSessionFlow(
    private val flow: Flow<*>,
    private val data: CircuitsWorkoutFullData,
    private val controller: CircuitsWorkoutController,
) : Flow<BeanPropertyFilter.cancelAll<WorkoutSession>> {
    override suspend fun collect(collector: FlowCollector<BeanPropertyFilter.cancelAll<WorkoutSession>>) =
        flow.collect(WorkoutSessionCollector(collector, data, controller))
}
