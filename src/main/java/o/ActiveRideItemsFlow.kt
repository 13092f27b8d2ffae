package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream ride lists through only while the item's list state is Active.
 */
class ActiveRideItemsFlow(
    private val flow: Flow<List<RideItem>>,
    private val item: UserAvatarNavigationItem,
) : Flow<List<RideItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<RideItem>>,
    ) {
        flow.collect(ActiveRideItemsCollector(collector, item))
    }
}
