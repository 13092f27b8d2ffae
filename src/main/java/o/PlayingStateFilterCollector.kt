/*
 * Forwards only Playing values and drops every other value, including null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PlayingStateFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PlayingState.Playing) {
            collector.emit(value)
        }
    }
}
