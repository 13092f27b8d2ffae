package o

import kotlinx.coroutines.flow.FlowCollector

/** Emits the element at [index] of each received list, or null, to [collector]. */
class ItemAtIndexCollector<T>(
    private val collector: FlowCollector<T?>,
    private val index: Int,
) : FlowCollector<List<T>?> {
    override suspend fun emit(value: List<T>?) {
        // A negative or out-of-range index yields null instead of throwing.
        collector.emit(value?.getOrNull(index))
    }
}
