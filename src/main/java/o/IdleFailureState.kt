package o

/**
 * A result is either a failure that holds its error or idle with no payload.
 */
sealed class IdleFailureState {
    class Failure(private val throwable: Throwable): IdleFailureState() {
        fun getError(): Throwable = throwable
    }

    object Idle: IdleFailureState()
}
