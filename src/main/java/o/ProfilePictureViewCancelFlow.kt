/*
 * Keeps only cancel events from a flow, filtering through a wrapper collector built on each
 * collect.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [ProfilePictureEvent.CancelEvent] values of [source].
 */
class ProfilePictureViewCancelFlow(
    private val source: Flow<*>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Cancel-all events do not match here, so only CancelEvent instances reach the collector.
        source.collect(ProfilePictureViewCancelCollector(collector))
    }
}
