package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [MergingFlow] turns the [ExtractedTextSource.Builder] objects of [source]
 * into their [BuilderState] objects.
 */
class MergingFlow constructor(
        private val source: Flow<Any?>
) : Flow<BuilderState> {
    override suspend fun collect(collector: FlowCollector<BuilderState>) {
        // Each collect wraps the caller's collector and runs in the caller's coroutine, with no
        // buffering.
        source.collect(MergingCollector(collector))
    }
}
