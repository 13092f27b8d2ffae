package o

import com.raltabex.dto.Ride

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RideStateFlow constructor(
    private val flow: Flow<*>
) : Flow<DataState<Ride>> {
    override suspend fun collect(collector: FlowCollector<DataState<Ride>>) {
        // Every upstream element is unwrapped through the cast in RideStateCollector.
        flow.collect(
            RideStateCollector<Any?>(collector)
        )
    }
}
