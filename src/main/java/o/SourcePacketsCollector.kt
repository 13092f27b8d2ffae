package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows each whole-map emission to the one source, keeping no state between emissions.
 */
class SourcePacketsCollector(
    private val oCollector: FlowCollector<Packets?>,
    private val source: String
) : FlowCollector<Map<String, Packets>> {

    override suspend fun emit(value: Map<String, Packets>) {
        // Extracts the value for the specific source from the map.
        // This will be `null` if the source is not in the map.

        val oValue = value[source]
        // Emits the value to the collector of the flow returned by PacketRepository.observe.
        oCollector.emit(oValue)
    }
}
