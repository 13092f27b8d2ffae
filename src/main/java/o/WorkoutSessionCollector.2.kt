/*
 * Turns each upstream value, read as a Boolean, into one WorkoutSession wrapped in
 * BeanPropertyFilter.cancelAll and emits it downstream. The name and movement group count come
 * from the fixed workout data. The session id and sync flag come from the controller's state at
 * the moment of each emit.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import kotlinx.coroutines.flow.FlowCollector
import o.BeanPropertyFilter

public class WorkoutSessionCollector<T>(private val downstream: FlowCollector<BeanPropertyFilter.cancelAll<WorkoutSession>>, private val data: CircuitsWorkoutFullData, private val controller: CircuitsWorkoutController) : FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // Any non-Boolean value, null included, makes this cast throw.
    val booleanValue = `value` as kotlin.Boolean
    val name = this.data.name
    val movementGroupsCount = this.data.movementGroupsCount
    val previousSession = Results.valueOrNull(CircuitsWorkoutController.accessSessionState(this.controller).value) as WorkoutSession?
    // Carries the previous session's id over, 0 when there is none.
    val sessionId = previousSession?.sessionId ?: 0
    // A true value yields false here without reading the controller's flag.
    val showSyncDialog = !booleanValue && CircuitsWorkoutController.accessShowSyncDialog(controller)
    downstream
        .emit(
            BeanPropertyFilter.cancelAll(
                WorkoutSession(
                    name,
                    movementGroupsCount,
                    sessionId,
                    showSyncDialog,
                )
            )
        )
  }
}
