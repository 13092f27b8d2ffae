/*
 * Acts as a filtering wrapper: values of other types are dropped silently, and matches are
 * forwarded unchanged.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CaptionFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    // Passes on only CaptionEvent.Activated values
    override suspend fun emit(value: Any?) {
        if (value is CaptionEvent.Activated) {
            collector.emit(value)
        }
    }
}
