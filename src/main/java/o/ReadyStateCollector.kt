/*
 * The test uses equality against BackNavigation.WILL_NOT_GO_BACK, so any other value, null
 * included, is swallowed without reaching downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only WILL_NOT_GO_BACK values
class ReadyStateCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == BackNavigation.WILL_NOT_GO_BACK) {
            collector.emit(value)
        }
    }
}
