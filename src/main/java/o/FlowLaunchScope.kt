/*
 * Starts the short and long animation workers for one step as two sibling coroutines in scope, and
 * returns without waiting for either.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowLaunchScope(
    private val scope: CoroutineScope,
) {
    suspend fun run(step: StepProgress.Step) {
        scope.launch { FlowWorkerA(step).run(scope) }
        scope.launch { FlowWorkerB(step).run(scope) }
    }
}
