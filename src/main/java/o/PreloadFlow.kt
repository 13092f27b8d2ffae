package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that turns each value of the source flow into a list of [ClassDetails]
 *
 * @property source Upstream flow
 * @property manager Parent [PreloadManager] instance
 */

internal class PreloadFlow constructor(
    private val source: Flow<Any?>,
    private val manager: PreloadManager
) : Flow<List<ClassDetails>> {
    /**
     * Collects the source flow through a [FlowFilter]
     */
    override suspend fun collect(
        collector: FlowCollector<List<ClassDetails>>
    ) {
        // Each upstream value yields a fresh list from the gateway entries; the value is only
        // cast, never read.
        source.collect(FlowFilter(collector, manager))
    }
}
