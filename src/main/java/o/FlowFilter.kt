package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that replaces each emitted preload map with a list of [ClassDetails]
 *
 * @param T Type of flow object being passed to the subscribe callback
 * @param downstream Wrapped flow collector prescribed by the upstream consumer
 * @param manager Parent [PreloadManager] instance
 */

internal class FlowFilter<T> constructor(
    private val downstream: FlowCollector<List<ClassDetails>>,
    private val manager: PreloadManager
) : FlowCollector<T> {
    /**
     * Delegate method implementation
     *
     * @param value The value to be emitted
     */
    override suspend fun emit(value: T) {
        // Cast the value to a map
        value as Map<*, *>

        // Build the class list from the gateway entries and pass it downstream
        manager.videoGateway.entries(3)
            .map { manager.classMap[it] }
            .map { it as ClassDetails }
            .toList()
            .also { downstream.emit(it) }
    }
}
