/*
 * Forwards true values to the wrapped collector and drops every false value without emitting
 * anything.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            return
        }

        collector.emit(value = value)
    }
}
