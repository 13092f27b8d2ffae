package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits three seconds, then runs [DispatchedBlock] on the dispatcher supplied by the host. */
internal class DelayedDispatch(private val owner: FreestyleWorkoutHost) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this wait means the block never runs.
        delay(3000L)
        // A result that is not a DispatcherProvider throws ClassCastException.
        val dispatchers = FreestyleWorkoutHost.callIndirect(
            arrayOf<Any?>(owner), 1232031706, -1232031702, System.currentTimeMillis().toInt()
        ) as DispatcherProvider
        withContext(dispatchers.dispatcher(), DispatchedBlock(owner))
    }
}
