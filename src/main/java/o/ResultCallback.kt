package o

/*
 * Callback interface used for signalling a message, completion or failure
 */
interface ResultCallback {
    /**
     * Text update, separate from the completion and failure signals.
     */
    fun onMessage(message: String)

    fun onComplete()

    fun onError(error: Throwable)
}
