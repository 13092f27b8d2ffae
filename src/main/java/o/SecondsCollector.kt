package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom collector that emits the duration of each TimedContent in seconds minus three, or null when it has none.
 * @param collector The downstream FlowCollector to emit calculated values.
 */
class SecondsCollector<T>(private val collector: FlowCollector<Int?>) :
    FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // The cast throws on null, so null output only means no duration.
        val seconds = (value as TimedContent).timing().duration()
        // No lower bound: a seconds value of 2 yields -1.
        val result = seconds?.let { it.seconds - 3 }
        collector.emit(result)

    }
}
