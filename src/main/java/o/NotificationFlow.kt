/*
 * Wraps any flow as a notification flow; each collect passes upstream values through a new
 * NotificationCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationFlow(private val flow: Flow<*>) : Flow<PlayerEvent.Notification> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent.Notification>) {
        flow.collect(NotificationCollector(collector))
    }
}
