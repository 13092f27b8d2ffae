package o

/**
 * Tells whether a piece of work has been cancelled.
 */
interface CancellationState {
    fun isCancelled(): Boolean
}
