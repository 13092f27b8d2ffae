package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [ProfilePictureEvent.CancelAllEvent] values on to [delegate].
 */
class ProfilePictureViewCancelAllCollector(
    private val delegate : FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Other values, null included, are dropped without error and without suspending.
        if (value is ProfilePictureEvent.CancelAllEvent) {
            // Forward the value normally
            delegate.emit(value)
        }
    }
}
