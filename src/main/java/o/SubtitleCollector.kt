/*
 * Turns each incoming SubtitleUpdate into a SubtitleState and emits it downstream: Indexed updates
 * become first or later by their index, and every other update becomes other.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class SubtitleCollector(
    private val collector: FlowCollector<SubtitleState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val update = value as SubtitleUpdate) {
            is SubtitleUpdate.Indexed -> {
                collector.emit(
                    if (update.index() == 0) {
                        SubtitleStateFirst
                    } else {
                        SubtitleStateLater
                    }
                )
            }
            else -> collector.emit(SubtitleStateOther)
        }
    }
}
