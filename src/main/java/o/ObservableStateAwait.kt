package o

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the state is at least STARTED.
 * The observer added while waiting is removed again afterwards, also on cancellation.
 */
suspend fun ObservableState.awaitStarted() {
    if (currentState.isAtLeast(ObservableState.State.STARTED)) {
        // return early, state is already started
        return
    }
    // Held outside the coroutine so the finally block can remove the observer after a resume and
    // after a cancellation.
    var observer: StateObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val callbacks = object : StateCallbacks {
                override fun onStart(owner: StateOwner) {
                    continuation.resume(Unit)
                }
            }.also { observer = it }
            addObserver(callbacks)
        }
    } finally {
        observer?.let(this::removeObserver)
    }
}

/**
 * Removes the observer and adds it again.
 */
fun ObservableState.reAddObserver(onResume: StateObserver) {
    // Removing first keeps the same observer from being registered twice.
    removeObserver(onResume)
    addObserver(onResume)
}
