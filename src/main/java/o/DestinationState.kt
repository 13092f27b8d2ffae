package o

/** A destination's state; each state reports its [DestinationStatus]. */
sealed class DestinationState {
    abstract fun status(): DestinationStatus

    /** A destination known only by its status. */
    data class WithStatus(private val status: DestinationStatus) : DestinationState() {
        override fun status(): DestinationStatus = status
    }
}
