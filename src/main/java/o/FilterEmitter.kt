package o

import kotlinx.coroutines.flow.FlowCollector

class FilterEmitter<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Forwards the same value object it received, and nothing is buffered.
     */
    override suspend fun emit(value: T) {
        // Values of another type fail the cast; null values are skipped
        val bitmap = value as PinnedBitmap?
        if (bitmap != null && bitmap.isPinned()) collector.emit(value)
    }
}
