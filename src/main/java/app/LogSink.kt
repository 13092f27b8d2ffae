package app

/**
 * Where IoUtils reports a failure it recovers from (a temp file that could not be deleted).
 */
interface LogSink {
    fun log(message: String, throwable: Throwable)
}
