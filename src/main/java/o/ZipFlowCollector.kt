/*
 * Receives each Combined from upstream and emits the matching outcome downstream, handling one
 * value at a time.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ZipFlowCollector<T>(
    private val collector: FlowCollector<Outcome<Payload, Extra>>,
    private val controller: StateCombiner,
    private val scope: CoroutineScope,
    private val resolve: (String, InviteId) -> Unit,
    private val currentCe: CoreExerciseName,
    private val navTracker: NavigationTracker
) : FlowCollector<Combined> {

    // Turns each combined value into an outcome via the controller's source and passes it downstream.
    override suspend fun emit(value: Combined) {
        // buildOutcome runs before emit, and emit suspends until downstream takes the value, so
        // upstream is held back and outcomes keep upstream order.
        collector.emit(
            controller.source.buildOutcome(
                scope, value, resolve,
                currentCe,
                navTracker
            )
        )
    }
}
