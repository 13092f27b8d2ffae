/*
 * Forwards a session event's progress value to the collector, and emits nothing for suppressed or
 * non-progress events.
 */
package app

import kotlinx.coroutines.flow.FlowCollector

// Emits the progress value unless the event is suppressed.
internal suspend fun FlowCollector<Int>.emitEventValue(event: SessionEvent, suppressed: Boolean) {
    if (event is SessionEvent.Progress && !suppressed) {
        emit((event as SessionEvent.Progress).value())
    }
}
