/*
 * Loads the "freemium" class group and exposes Loading, Success or Error through state. On
 * success, the rides are published to the sink before state becomes Success. refresh only emits on
 * refreshEvents and does not reload by itself; a collector has to call loadFreemium.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.collections.ClassGroupDetailResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.await

class FreemiumRidesStore @InjectConstructor constructor(
    private val repository: ClassGroupDetailRepository,
    private val ridesSink: FreemiumRideSink
) {
    private val _state = MutableStateFlow<LoadResult<List<Ride>, Throwable>>(LoadResult.Loading)
    val state: StateFlow<LoadResult<List<Ride>, Throwable>> = _state.asStateFlow()

    /**
     * With capacity 1 and DROP_OLDEST, trySend always succeeds, and several refresh calls made
     * before a collector reads collapse into one pending event.
     */
    private val refreshSignal = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
    val refreshEvents: Flow<Unit> = refreshSignal.receiveAsFlow()

    private val detailParams = mapOf("instructor_details" to "1", "music_details" to "1")

    suspend fun loadFreemium() {
        // A throw from the fetch, the await or publish all end in Error, so the sink has received
        // the rides only when the state is Success.
        _state.value = try {
            val freemiumRides = freemiumRides(
                repository.fetch(
                    categoryName = FREEMIUM_CLASS_GROUP_CATEGORY,
                    params = detailParams
                ).await()
            )
            ridesSink.publish(freemiumRides)
            LoadResult.Success(freemiumRides)
        } catch (error: Throwable) {
            LoadResult.Error(error)
        }
    }

    fun freemiumRides(response: ClassGroupDetailResponse): List<Ride> {
        // Only the first section's data is used; a missing first section or null data gives an
        // empty list.
        return response.sections.getOrNull(0)?.data ?: emptyList()
    }

    fun containsRide(id: String): Boolean {
        // Gives false whenever the unwrap returns null, as well as when no ride's id matches.
        return RideListUnwrapper.unwrap(state.value)?.any { it.id == id } == true
    }

    fun refresh() {
        refreshSignal.trySend(Unit)
    }

    companion object {
        private const val FREEMIUM_CLASS_GROUP_CATEGORY = "freemium"
    }
}
