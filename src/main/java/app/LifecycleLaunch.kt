/*
 * Ties a coroutine block to a lifecycle state. launchOnLifecycle picks the matching launchWhen
 * function and returns a LifecycleController, which launches nothing until start is called and
 * keeps only the latest Job so that cancel can stop it.
 */
package app

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.LifecycleCoroutineScope as Launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun Launcher.launchOnLifecycle(
    state: LifecycleState = LifecycleState.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): LifecycleController {
    // Only CREATED, STARTED and RESUMED map to a launch function, so INITIALIZED and DESTROYED
    // throw IllegalArgumentException.
    return when (state) {
        LifecycleState.CREATED -> lifecycleJob(this::launchWhenCreated, block)
        LifecycleState.STARTED -> lifecycleJob(this::launchWhenStarted, block)
        LifecycleState.RESUMED -> lifecycleJob(this::launchWhenResumed, block)
        else -> throw IllegalArgumentException("Unsupported lifecycle state: $state")
    }
}

private fun lifecycleJob(
    launch: (suspend CoroutineScope.() -> Unit) -> Job,
    block: suspend CoroutineScope.() -> Unit
): LifecycleController {
    return object : LifecycleController {

        private var currentJob: Job? = null

        // Any job from an earlier start is cancelled before a new one is launched.
        override fun start(): Job {
            cancel()
            return launch(block).also { currentJob = it }
        }

        override fun cancel() {
            // With no job held this does nothing, so cancel can be called repeatedly.
            currentJob?.cancel()
            currentJob = null
        }

    }
}
