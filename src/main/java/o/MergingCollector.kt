package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the state of each received [ExtractedTextSource.Builder] to [collector].
 */
class MergingCollector<T> constructor(private val collector: FlowCollector<BuilderState>)
    : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException for any value that is not a Builder.
        val newState = ((value) as ExtractedTextSource.Builder).state()
        collector.emit(newState)
    }
}
