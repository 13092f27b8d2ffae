/*
 * Emits each source item's id via MapIdCollector, which casts every item to PlaylistSong.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapIdFlow(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MapIdCollector(collector))
    }
}
