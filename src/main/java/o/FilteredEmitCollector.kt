/*
 * Passes downstream only Playing states whose value() is above zero. Any other value makes the
 * cast fail.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredEmitCollector(
    private val collector: FlowCollector<PlayingState.Playing>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val casted = value as PlayingState.Playing
        if (casted.value() > 0) {
            collector.emit(casted)
        }
    }
}
