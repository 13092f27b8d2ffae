package o

import kotlinx.coroutines.flow.FlowCollector

class CaptionActivatedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {

    /**
     * The value itself is never read, so null or any type also yields true.
     */
    override suspend fun emit(value: Any?) {
        // Every incoming CaptionEvent.Activated maps to true
        collector.emit(true)
    }
}
