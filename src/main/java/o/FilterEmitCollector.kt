/*
 * Passes along only values that are AsyncScanControllerScanResultHandler.Selected; nulls and any
 * other values are dropped silently.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilterEmitCollector<T>(
    private val collector: FlowCollector<T?>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is AsyncScanControllerScanResultHandler.Selected) {
            collector.emit(value)
        }
    }
}
