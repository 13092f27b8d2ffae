package app

import timber.log.Timber

class ErrorLogger {
    fun log(message: String) {
        // Logs at error level through Timber.
        Timber.e(message)
    }
}
