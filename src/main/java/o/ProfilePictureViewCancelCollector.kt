package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [ProfilePictureEvent.CancelEvent] values on to [delegate].
 */
class ProfilePictureViewCancelCollector(
    private val delegate : FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Other values, null included, are dropped without error and without suspending.
        if (value is ProfilePictureEvent.CancelEvent) {
            // Forward the value normally
            delegate.emit(value)
        }
    }
}
