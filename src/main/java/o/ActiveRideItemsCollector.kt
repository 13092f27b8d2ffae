package o

import kotlinx.coroutines.flow.FlowCollector

class ActiveRideItemsCollector(
    private val collector: FlowCollector<List<RideItem>>,
    private val item: UserAvatarNavigationItem,
) : FlowCollector<List<RideItem>> {
    override suspend fun emit(value: List<RideItem>) {
        // The state is read on each emission. Lists arriving while it is not Active are dropped,
        // not held back.
        if (item.listState().value == ListState.Active) {
            collector.emit(value)
        }
    }
}
