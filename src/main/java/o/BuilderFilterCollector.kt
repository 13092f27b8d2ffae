/*
 * Passes each value on as a SubtitleUpdate only when SubtitleUpdates reports it visible or active.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BuilderFilterCollector(
    private val collector: FlowCollector<SubtitleUpdate>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a SubtitleUpdate makes this cast throw.
        val builder = value as SubtitleUpdate
        if (SubtitleUpdates.isVisible(builder) || SubtitleUpdates.isActive(builder)) {
            collector.emit(builder)
        }
    }
}
