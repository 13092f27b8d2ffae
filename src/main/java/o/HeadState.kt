package o

/**
 * State of the head that HeadResolver.updateHead() hands back.
 */
sealed class HeadState {
    /** The two flags that HeadUpdater builds, in this order. */
    data class Flags(val newLimit: Boolean, val oldRule: Boolean) : HeadState()
}
