package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first component of every collected pair to [collector].
 */
class PairFirstCollector<T>(

    private val collector: FlowCollector<T>

) : FlowCollector<Pair<T, *>> {

    /**
     * The second component is dropped, and each emit suspends until the downstream collector has
     * accepted the value.
     */
    override suspend fun emit(value: Pair<T, *>) {
        this.collector.emit(value.first)
    }
}
