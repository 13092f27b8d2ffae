/*
 * Adapts an untyped flow into LocationPermissionUpdate events, collecting the source through a new
 * PermissionStateCollector on each collect call.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionStateFlow(private val source: Flow<*>) :
    Flow<IndicatorPositionChanged.LocationPermissionUpdate> {

    override suspend fun collect(collector: FlowCollector<IndicatorPositionChanged.LocationPermissionUpdate>) =
        source.collect(PermissionStateCollector<Any?>(collector))
}
