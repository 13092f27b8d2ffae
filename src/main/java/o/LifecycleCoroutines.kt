/*
 * Runs a suspending block tied to a minimum lifecycle state. whenCreated, whenStarted and
 * whenResumed each pass a fixed state to whenStateAtLeast, and the LifecycleOwner overload
 * forwards to its lifecycle's whenStarted. whenStateAtLeast moves to Dispatchers.Main.immediate,
 * builds a fresh PausingDispatcher and a LifecycleController over that dispatcher's queue, runs
 * the block on the dispatcher and then finishes the controller. Each call creates its own
 * dispatcher and controller, so no state is shared between calls.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
* whenCreated, whenStarted, and whenResumed run the given suspending block
* while the associated [Lifecycle] is at least created, started, or resumed.
*/
@Deprecated(message = "whenCreated has been deprecated because it runs the block on a pausing dispatcher " +
"that suspends, rather than cancels work when the lifecycle state goes below the given state. " +
"Use withCreated for non-suspending work that needs to run only once when the Lifecycle changes.")
public suspend fun <T> Lifecycle.whenCreated(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.CREATED, block)
}

@Deprecated("whenStarted has been deprecated because it runs the block " +
    "on a pausing dispatcher that suspends, rather than cancels work when the " +
    "lifecycle state goes below the given state. Use withStarted for " +
    "non-suspending work that needs to run only once when the Lifecycle changes.")
public suspend fun <T> LifecycleOwner.whenStarted(
    block: suspend CoroutineScope.() -> T
): T {
    // Goes through the owner's lifecycle, so it behaves exactly like calling whenStarted on that
    // Lifecycle.
    return this.lifecycle.whenStarted(block)
}

@Deprecated("whenStarted has been deprecated because it runs the block " +
    "on a pausing dispatcher that suspends, rather than cancels work when the " +
    "lifecycle state goes below the given state. Use withStarted for " +
    "non-suspending work that needs to run only once when the Lifecycle changes.")
public suspend fun <T> Lifecycle.whenStarted(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.STARTED, block)
}

@Deprecated("whenResumed has been deprecated because it runs the block " +
    "on a pausing dispatcher that suspends, rather than cancels work when the " +
    "lifecycle state goes below the given state. Use withResumed for " +
    "non-suspending work that needs to run only once when the Lifecycle changes.")
public suspend fun <T> Lifecycle.whenResumed(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.RESUMED, block)
}

/**
 * Runs the given suspending block on a pausing dispatcher on the main
 * thread, controlled by the associated [Lifecycle] and [state].
 */
@Deprecated("whenStateAtLeast has been deprecated because it runs " +
    "the block on a pausing dispatcher that suspends, rather than cancels work " +
    "when the lifecycle state goes below the given state. Use withStateAtLeast " +
    "for non-suspending work that needs to run only once when the Lifecycle changes.")
public suspend fun <T> Lifecycle.whenStateAtLeast(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // The caller's Job must exist because the controller is given it; a context without one fails
    // here with IllegalStateException before any dispatcher is created.
    val job = coroutineContext[Job] ?: error(
        "when[State] methods should have a parent job"
    )

    val pausingDispatcher = PausingDispatcher()
    // The controller gets the same dispatchQueue the block will be dispatched through, so it is
    // built before the block starts.
    val controller = LifecycleController(this@whenStateAtLeast, state,
        pausingDispatcher.dispatchQueue, job)
    try {
        // The block's return value becomes this function's result of type T.
        withContext(pausingDispatcher, block)
    } finally {
        // Runs in finally, so the controller is finished whether the block returns, throws or is
        // cancelled.
        controller.finish()
    }
}
