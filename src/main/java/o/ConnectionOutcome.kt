package o

/** The outcome of connecting the billing client: the value on success, else the error that stopped it. */
sealed class ConnectionOutcome<out T> {
    data class Success<out T>(val value: T) : ConnectionOutcome<T>()

    data class Failure(val error: Throwable) : ConnectionOutcome<Nothing>()
}
