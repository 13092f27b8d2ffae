/*
 * Adapts a ClassDetails-list flow into a RideLeak-list flow; each collect routes emissions through
 * RideMappingCollector, which also updates the owner.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RideLeakFlow(private val source: Flow<List<ClassDetails>>, private val owner: RideListModel) : Flow<List<RideLeak>> {
    override suspend fun collect(collector: FlowCollector<List<RideLeak>>) {
        source.collect(RideMappingCollector(collector, owner))
    }
}
