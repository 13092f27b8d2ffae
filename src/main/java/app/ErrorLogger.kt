package app

import timber.log.Timber

class ErrorLogger {
    fun log(message: String) {
        // Logs at error level through Timber.
        Timber.e(message)
    }

    companion object {
        /** Notes work a screen leaves to do (the team details' view tracking), at debug level. */
        fun logTodo(message: String) = Timber.d(message)

        /** An error that a screen can't go on from: it ends in the thrown error, with [message]. */
        fun throwWithError(message: String): Nothing = throw IllegalStateException(message)

        /** Logs [message] at warning level through Timber. */
        fun logWarning(message: String) = Timber.w(message)

        /** An unexpected state: ends in the thrown error (as [throwWithError]). */
        fun e(message: String): Nothing = throwWithError(message)

        fun d(message: String) = Timber.d(message)
    }
}
