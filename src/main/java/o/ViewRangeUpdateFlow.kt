/*
 * Exposes only the Changed updates of the wrapped flow, filtering them through
 * ViewRangeUpdateCollector on each collect call.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewRangeUpdateFlow(private val edge: Flow<ViewRangeUpdate>): Flow<ViewRangeUpdate.Changed> {

    override suspend fun collect(collector: FlowCollector<ViewRangeUpdate.Changed>): Unit {
        this.edge.collect(ViewRangeUpdateCollector(collector))
    }
}
