/*
 * Handles deep links that match the complete_verification segment. handle reads the e-mail address
 * and code from the query and verifies them on the IO dispatcher in a coroutine launched from the
 * injected scope.
 */
package app

import common.ApplicationCoroutineScope
import android.net.Uri

import kotlinx.coroutines.launch

import timber.log.Timber

class EmailVerificationDeepLinkHandler @Injectable constructor(
    private val repository: EmailVerificationRepository,
    private val scope: ApplicationCoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) : DeepLinkHandler {
    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesSegment("complete_verification", 2)
    }

    override fun handle(uri: Uri) {
        // The query holds the e-mail address and the verification code, so it is left out of the log
        Timber.d("email verification : openDeepLink -> ${uri.buildUpon().clearQuery().build()}")
        // If either the email or the code parameter is missing, handling stops quietly and nothing
        // is launched.
        val email: String = uri.getQueryParameter("email") ?: return
        val code: String = uri.getQueryParameter("code") ?: return
        // launch returns at once, so handle finishes before the verification call completes, and
        // it reports no result.
        scope.launch(dispatcherProvider.io()) {
            repository.verifyEmail(email, code)
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
