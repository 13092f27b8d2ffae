/*
 * Wraps a ride-list flow so every collection drops lists arriving while the owner's state is not
 * Idle.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredRides(private val source: Flow<List<RideLeak>>,
                    private val owner: RideListModel) : Flow<List<RideLeak>> {
    override suspend fun collect(collector: FlowCollector<List<RideLeak>>) {
        source.collect(CancelFilterCollector(collector, owner))
    }
}
