package o

import timber.log.Timber

internal class LogoutErrorLogger(impl: WearOsMessenger) : Function1<Exception, Unit> {
    override operator fun invoke(value: Exception) {
        logError(value)
    }

    fun logError(e: Exception) {
        // Failures are logged at info level and not rethrown.
        Timber.tag(this.impl.getLogTag()).i("sendLogoutMessage(): Error removing data: $e")
    }

    val impl: WearOsMessenger = impl
}
