package o

import kotlinx.coroutines.CoroutineScope

class FlowCollectLoop(
    private val steps: getTotalFlow<StepProgress.Step>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Starts both animations for each step, passing 67L as the stagger between steps.
        StepProgress.launchStaggered(
            steps,
            67L,
        ) { step -> FlowLaunchScope(scope).run(step) }
    }
}
