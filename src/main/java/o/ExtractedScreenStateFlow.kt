package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ExtractedScreenStateFlow] turns the [ExtractedTextSource.Builder] objects of [source] into a [Flow] of
 * [ScreenState] objects calculated by the [ExtractedTextSource].
 */
class ExtractedScreenStateFlow constructor(
        private val source: Flow<Any?>,
        private val text: ExtractedTextSource
) : Flow<ScreenState> {
    override suspend fun collect(collector: FlowCollector<ScreenState>) {
        // A new ExtractedScreenStateCollector is made per collect, so separate collectors share only the
        // ExtractedTextSource.
        source.collect(ExtractedScreenStateCollector(collector, text))
    }
}
