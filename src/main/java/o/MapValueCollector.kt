/*
 * Emits the state stored under the key in each map, or Idle when that entry is missing or null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MapValueCollector(
    private val collector: FlowCollector<PreloadState>,
    private val key: String
) :
    FlowCollector<Map<String, Any?>> {

    override suspend fun emit(value: Map<String, Any?>) {
        collector.emit(
            value = (value[key] as PreloadState?) ?: PreloadState.Idle
        )
    }
}
