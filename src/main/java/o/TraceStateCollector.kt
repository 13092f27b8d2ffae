package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TraceStateCollector(
    private val viewModel: PostClassSummaryViewModel
) : FlowCollector<RideListState> {

    /**
     * Loads the lookup map with the rides of the latest state, then collects the lookup map and, for each of its
     * values, pairs every ride with the [RideItemAction] stored for its id or a new action if there is none, and
     * updates the UI state flow with the result
     *
     * @param value The latest state
     */
    override suspend fun emit(value: RideListState) {
        collectRides(value)
    }

    suspend fun collectRides(rideListState: RideListState) {
        val rides = rideListState.rides
        // Loading runs before collection starts, so the cache flow covers these rides.
        viewModel.lookupMap.load(rides)
        val stateFlow = viewModel.lookupMap.cacheFlow
        // This suspends emit for as long as the cache flow emits, rebuilding the list from the
        // same rides on each lookup change.
        stateFlow.collect { lookup ->
            val updated = rides.map { ride ->
                val action = ride.id?.let { id ->
                    lookup[id]
                } ?: RideItemAction(ride)
                ride to action
            }
            viewModel.uiState.update {
                it.copy(
                    items = ScreenResult.Success(updated),
                    selection = rideListState.selection
                )
            }
        }
    }
}
