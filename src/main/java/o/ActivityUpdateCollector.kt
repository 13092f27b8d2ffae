/*
 * Passes only ActivityEvent.Update values on to the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ActivityUpdateCollector(
    private val collector: FlowCollector<Any> ) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Every other value is dropped without error or signal.
        if (value is ActivityEvent.Update) {
            collector.emit(value)
        }
    }
}
