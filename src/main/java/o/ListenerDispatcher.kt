/*
 * Delivers every collected focus event to each listener in the tracker's set, calling them one
 * after another.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ListenerDispatcher(
    private val client: FocusTracker
) : FlowCollector<FocusEvent> {

    override suspend fun emit(value: FocusEvent) {
        val listeners = client.listeners
        listeners.forEach { listener ->
            listener.onFocusChanged(value)
        }
    }

}
