package o

/**
 * Reports a failed load to the user together with the message to show (null when there is none).
 */
interface UserErrorMessageHandler {
    fun reportFailure(errorMessage: String?, result: LoadResult<*, Throwable>)
}
