package o

import com.raltabex.dto.Ride

import kotlinx.coroutines.flow.FlowCollector

class RideStateCollector<T> constructor(
    private val collector: FlowCollector<DataState<Ride>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a RideHolder, or the cast throws.
        collector.emit((value as RideHolder).rideState)
    }
}
