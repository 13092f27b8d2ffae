/*
 * Maps each collected display state to a Boolean and passes it to the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMapCollector<T: DisplayState>(
    private val emitter: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Enabled or any Partial state gives true; every other state gives false.
        emitter.emit(value == DisplayState.Enabled || value is DisplayState.Partial)
    }
}
