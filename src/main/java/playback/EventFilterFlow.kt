/*
 * Filters an untyped flow so collectors receive only PlayerEvent.Update items.
 */
package playback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.PlayerEvent

internal class EventFilterFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // EventFilterCollector checks each item and drops every non-update.
        source.collect(EventFilterCollector(collector))
    }
}
