package common

import javax.inject.Inject
import timber.log.Timber

/**
 * Reports the social screens' failures: the place in the code ([location], e.g.
 * "Teams:Settings:deleteTeam"), the error, and the screen it happened on (a social or diagnostics
 * screen value; null when the caller names none).
 */
class SocialDiagnosticsReporter @Inject constructor() {

    fun reportError(location: String, throwable: Throwable?, screen: Any? = null) {
        Timber.tag(TAG).e(throwable, "%s (screen: %s)", location, screen)
    }

    fun report(location: String, throwable: Throwable?, socialScreen: Any? = null) =
        reportError(location, throwable, socialScreen)

    fun reportError(tag: String, message: String, throwable: Throwable?) = reportError("$tag: $message", throwable)

    fun report(throwable: Throwable?) = reportError(throwable?.javaClass?.name.orEmpty(), throwable)

    private companion object {
        const val TAG = "SocialDiagnostics"
    }
}
