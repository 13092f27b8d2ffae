package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [ProfilePictureEvent.ValueEvent] values on to [delegate].
 */
class ProfilePictureViewValueCollector(
    private val delegate : FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Other values, null included, are dropped without error and without suspending.
        if (value is ProfilePictureEvent.ValueEvent) {
            // Forward the value normally
            delegate.emit(value)
        }
    }
}
