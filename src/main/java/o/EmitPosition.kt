/*
 * Emits a progress event's position unless it was already reported; other events emit nothing.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitPosition(event: ClassEvent, reported: Boolean) {
    if (event is ClassEvent.Progress && !reported) {
        emit(event.position)
    }
}
