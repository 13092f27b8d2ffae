package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the latest [Packets] stored for each source key.
 */
class PacketRepository @Injected constructor() {

    private val packetsState = MutableStateFlow<Map<String, Packets>>(emptyMap())

    /**
     * Returns a [Flow] that emits the [Packets] for a specific source,
     * or `null` while none is stored for it.
     */
    fun observe(source: String): Flow<Packets?> {
        // Any source's change re-emits here, even when this source's value is unchanged.
        return SourcePacketsFlow(packetsState, source)

    }

    /**
     * Synchronously retrieves the [Packets] for a specific source, or `null` if not present.
     */
    fun get(source: String): Packets? {

        return packetsState.value[source]
    }

    /**
     * Updates or inserts the [Packets] for a specific source.
     * @param packets The new [Packets] instance.
     * @param source The key the instance is stored under.
     */
    fun put(packets: Packets, source: String) {

        // A new map is assigned rather than the old one changed, so the state flow sees a distinct
        // value and emits; a repeated source is replaced.
        packetsState.value = packetsState.value + (source to packets)
    }
}
