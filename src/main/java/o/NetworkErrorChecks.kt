package o

/**
 * The network-error check as an object, for callers that write NetworkErrors.isNetworkError(e);
 * the check itself is Throwable.isNetworkError in ErrorClassifier.
 */
object NetworkErrors {
    fun isNetworkError(error: Throwable): Boolean = error.isNetworkError()

    /** The device is offline: the request failed on the network. */
    fun isOffline(error: Throwable): Boolean = error.isNetworkError()
}
