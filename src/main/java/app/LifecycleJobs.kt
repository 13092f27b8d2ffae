package app

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/**
 * True when the scope has no children at all, as well as when every child is inactive.
 */
fun ScopeOwner.noActiveChildren(): Boolean {
    return scope().children().none { it.isActive }
}

suspend fun ScopeOwner.awaitAllInactive() {
    // Do not await if there are no active children
    if (noActiveChildren()) return

    // While some children are active, awaits the next update and checks it once more
    var latestScope = this.awaitJobs(WaitMode.Final)
    // A child can become active between updates, so each new scope is checked again rather than
    // trusting one wait.
    while (latestScope.children().any { it.isActive }) {
        latestScope = this.awaitJobs(WaitMode.Final)
    }
}

/**
 * Runs [block] on the gate's [ScopeOwner] again and again while the calling coroutine is active,
 * waiting after each run until no children are active.
 *
 * A run that is cancelled while the caller is still active waits for the children
 * to become inactive and then starts over.
 */
suspend fun LifecycleGate.repeatWhileActive(
    block: suspend ScopeOwner.() -> Unit
) {
    // The caller's context is captured here, the owner's scope has none of its own
    val currentCoroutineContext = currentCoroutineContext()
    // The loop tests the captured caller context, because the owner's scope says nothing about
    // whether the caller is still active.
    withOwner {
        runWhileActive(currentCoroutineContext, block)
    }
}

private suspend fun ScopeOwner.runWhileActive(
    currentCoroutineContext: CoroutineContext,
    block: suspend ScopeOwner.() -> Unit
) {
    while (currentCoroutineContext.isActive) {
        try {
            block(this)
        } catch (e: CancellationException) {
            restartIfActive(currentCoroutineContext, e)
            continue
        }
        try {
            awaitAllInactive()
        } catch (e: CancellationException) {
            restartIfActive(currentCoroutineContext, e)
            continue
        }
    }
}

private suspend fun ScopeOwner.restartIfActive(
    currentCoroutineContext: CoroutineContext,
    e: CancellationException
) {
    // If the caller is no longer active, then throws the cancellation
    if (currentCoroutineContext.isActive.not()) throw e
    // Otherwise awaits until no children are active before the next run
    awaitAllInactive()
}
