/*
 * A suspend action that ignores its scope, fetches the observer's listener via
 * StateObserver.pendingAction and cancels it.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ObserverSuspendAction(private val observer: StateObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = StateObserver.pendingAction(observer)
        listener.cancel()
    }
}
