package playback

import kotlinx.coroutines.flow.FlowCollector
import o.PlayerEvent

internal class EventFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Any?> {
    // Passes on only update events, drops everything else.
    override suspend fun emit(value: Any?) {
        // Null fails this type test, so it is dropped too.
        val bool: Boolean = value is PlayerEvent.Update
        if (bool) {
            // The cast to T is unchecked, so T must accept PlayerEvent.Update.
            collector.emit(value as T)
        }
    }
}
