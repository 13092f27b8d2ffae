/*
 * Passes only WriteResult.Value items to the wrapped collector; all other results are dropped
 * without emitting.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StatusFilterCollector(
    private val collector: FlowCollector<WriteResult>
) : FlowCollector<WriteResult> {

    override suspend fun emit(value: WriteResult) {
        when (value) {
            is WriteResult.Value -> {
                collector.emit(value)
            }
        }
    }
}
