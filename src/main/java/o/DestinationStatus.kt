package o

/** Whether a destination's content is loaded: still pending, ready, or failed with an error. */
sealed class DestinationStatus {
    object Pending : DestinationStatus()

    object Ready : DestinationStatus()

    data class Failed(val error: Any?) : DestinationStatus()
}
