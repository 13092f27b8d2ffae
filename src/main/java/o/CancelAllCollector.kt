/*
 * Passes each incoming update event's payload on to the wrapped payload collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CancelAllCollector(private val collector: FlowCollector<UpdatePayload>) : FlowCollector<UpdateEvent> {

    override suspend fun emit(value: UpdateEvent) = value.payload().let { item -> collector.emit(item) }
}
