package discovery

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the values that are [DiscoveryContract.Event.Forwarded].
 */
class ForwardedEventCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type are dropped silently and never reach collector.
        when (value) {
            is DiscoveryContract.Event.Forwarded -> collector.emit(value)
            else -> {}
        }
    }
}
