/*
 * Keeps only cancel-all events from a flow by wrapping each collector in a type-checking
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [ProfilePictureEvent.CancelAllEvent] values of [source].
 */
class ProfilePictureViewCancelAllFlow(
    private val source: Flow<*>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Other values are dropped, and exceptions from source reach the caller unchanged.
        source.collect(ProfilePictureViewCancelAllCollector(collector))
    }
}
