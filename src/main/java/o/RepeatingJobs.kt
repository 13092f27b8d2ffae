package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import o.LifecycleHost.LifecycleState

/**
 * Using the lifecycle [state], pick the matching launch function of this launcher to run the [block].
 * The command returned will allow you to cancel and repeat the process.
 */
fun ScopedLauncher.repeatOn(
    state: LifecycleState = LifecycleState.CREATED,
    block: suspend CoroutineScope.() -> Unit
): JobHandle {
    // Only CREATED, STARTED and RESUMED map to a launcher function; any other state throws
    // IllegalArgumentException before a handle is created.
    val start = when (state) {
        LifecycleState.CREATED -> this::launch
        LifecycleState.STARTED -> this::runBlock
        LifecycleState.RESUMED -> this::launchCancelable
        else -> throw IllegalArgumentException("Unsupported lifecycle state: $state")
    }

    return repeatWith(start, block)
}

/**
 * For every time [start] is called, it returns an ongoing command. You can cancel the command
 * to stop the effects of that ongoing command. Calling [start] again after a cancel will create
 * a new event.
 *
 * @note This is specific use tool for very specific instances such as processing output from
 * [repeatOn].
 */
private fun repeatWith(
    start: (suspend CoroutineScope.() -> Unit) -> Job,
    block: suspend CoroutineScope.() -> Unit
): JobHandle {
    // Holds the last job started by this handle, so cancel() can stop it.
    var current: Job? = null

    return object : JobHandle {
        override fun cancel() {
            current?.cancel()
            // Cleared so a second cancel() does nothing until job() starts another.
            current = null
        }

        override fun job(): Job {
            // Stops the previous run first, so at most one job from this handle is active.
            cancel()
            return start(block).also { current = it }
        }
    }
}
