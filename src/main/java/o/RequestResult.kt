package o

/**
 * The outcome of one request: a Success with the response data or a Failure with the error that
 * the request ended with.
 */
sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()

    data class Failure(val error: Throwable) : RequestResult<Nothing>()
}
