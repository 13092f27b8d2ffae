package o

/**
 * What the rides page shows, as RideResponseLoader reports it: no rides, the loaded rides, or the
 * error that stopped the load.
 */
sealed class RidesPageState {
    object Empty : RidesPageState()

    data class Data(val rides: Any?) : RidesPageState()

    data class Error(val error: Throwable) : RidesPageState()
}
