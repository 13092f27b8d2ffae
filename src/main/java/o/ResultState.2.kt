package o

/**
 * A result is either a failure that holds its error or idle with no payload.
 */
sealed class ResultState {
    class Failure(private val throwable: Throwable): ResultState() {
        fun getError(): Throwable = throwable
    }

    object Idle: ResultState()
}
