package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only just-workout deep link events.
 */
class DeepLinkEventCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value is dropped, so downstream receives only DeepLink instances despite the
        // Any? type.
        if (value is JustWorkoutDeepLinkEvent.DeepLink) collector.emit(value)
    }
}
