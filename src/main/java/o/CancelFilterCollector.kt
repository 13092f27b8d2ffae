package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards lists only while the owner is in the idle state.
class CancelFilterCollector(private val collector: FlowCollector<List<RideLeak>>,
                            private val owner: RideListModel) : FlowCollector<List<RideLeak>> {
    override suspend fun emit(value: List<RideLeak>) {
        // State is read at each emission, so lists arriving outside Idle are dropped, not
        // buffered.
        if (owner.state.value == RideListState.Idle) {
            collector.emit(value)
        }
    }
}
