/*
 * Hands each step, through StepProgress.launchStaggered with the value 67, to a FlowLaunchScope
 * bound to the caller's scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableList

class FlowCollectLoop(
    private val steps: ImmutableList<StepProgress.Step>,
) {
    suspend fun run(scope: CoroutineScope) {
        StepProgress.launchStaggered(
            steps,
            67L,
        ) { step -> FlowLaunchScope(scope).run(step) }
    }
}
