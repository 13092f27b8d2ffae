package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * send the emitted [ExtractedTextSource.Builder] objects to the [ExtractedTextSource] in order to
 * calculate the new state.
 */
class ExtractedScreenStateCollector<T> constructor(
        private val collector: FlowCollector<ScreenState>,
        private val text: ExtractedTextSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // do the actual calculation.
        val newState = text.buildLogger(value as ExtractedTextSource.Builder)
        // Exactly one ScreenState is emitted per builder, in arrival order. A non-Builder value
        // fails the cast above.
        collector.emit(newState)
    }
}
