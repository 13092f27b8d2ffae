package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that passes on the second value of each emitted pair
 *
 * @param T Type of flow object being passed to the subscribe callback
 * @param downstream Wrapped flow collector prescribed by the upstream consumer
 */

internal class PreloadCollector<T> constructor(
    private val downstream: FlowCollector<PreloadResult>
) : FlowCollector<T> {
    /**
     * Delegate method implementation
     *
     * @param value The value to be emitted
     */
    override suspend fun emit(value: T) {
        // Cast the value
        val flowEvent = value as Pair<String, PreloadResult>

        // Extract the preload status
        downstream.emit(flowEvent.second)
    }
}
