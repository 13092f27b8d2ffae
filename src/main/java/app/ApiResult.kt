package app

/**
 * The outcome of an API call: [Success] carries the response, [Failure] the throwable that the
 * call ended with (see [safeApiCall]).
 */
sealed class ApiResult<out T> {

    class Success<out T>(val value: T) : ApiResult<T>() {
        fun data(): T = value

        fun unwrap(): T = value
    }

    class Failure(val error: Throwable) : ApiResult<Nothing>()
}
