/*
 * Adapts the combined stream into a flow of outcomes by collecting upstream with a
 * ZipFlowCollector that carries the scope, resolve callback, current exercise and navigation
 * tracker.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZipFlow(
    private val upstream: Flow<Combined>,
    private val controller: StateCombiner,
    private val scope: CoroutineScope,
    private val resolve: (String, InviteId) -> Unit,
    private val currentCe: CoreExerciseName,
    private val navTracker: NavigationTracker
) : Flow<Outcome<Payload, Extra>> {

    /**
     * Each call collects upstream afresh with a new collector and returns only when upstream
     * completes.
     */
    override suspend fun collect(collector: FlowCollector<Outcome<Payload, Extra>>) {
        upstream.collect(
            ZipFlowCollector<Combined>(
                collector, controller, scope,
                resolve = resolve,
                currentCe = currentCe,
                navTracker = navTracker
            )
        )
    }
}
