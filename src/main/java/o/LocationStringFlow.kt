/*
 * Adapts an untyped flow into ScanValueUpdate events by collecting the source through a new
 * LocationStringCollector on each collect call.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationStringFlow(private val source: Flow<*>) :
    Flow<IndicatorPositionChanged.ScanValueUpdate> {

    override suspend fun collect(collector: FlowCollector<IndicatorPositionChanged.ScanValueUpdate>) =
        source.collect(LocationStringCollector<Any?>(collector))
}
