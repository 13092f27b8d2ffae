/*
 * Accepts URIs that DeepLinkMatcher matches against "complete_verification" with the argument 2,
 * and does not require login. The e-mail and code query parameters are read, and the repository
 * verifies them in a coroutine on the application scope's IO dispatcher. openDeepLink returns
 * without waiting for that result.
 */
package AlvaRia

import android.net.Uri

import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject as Injectable

class EmailVerificationDeepLinkHandler @Injectable constructor(
  private val emailRepository: EmailVerificationRepository,
  private val scope: ApplicationScope,
  private val dispatchers: DispatcherProvider
) : DeepLinkHandler {

  override suspend fun canHandle(p: Uri?): Boolean =
    DeepLinkMatcher.matches(p, "complete_verification", 2)

  override fun openDeepLink(p: Uri) {
    // Only the path is logged; the query carries the e-mail address and the verification code.
    Timber.d("email verification : openDeepLink -> ${p.path}")

    // If either parameter is missing, the method returns quietly and no verification starts.
    val email = p.getQueryParameter("email") ?: return
    val code = p.getQueryParameter("code") ?: return
    scope.launch(dispatchers.io()) {
      emailRepository.verifyEmail(email, code)
    }
  }

  override fun requiresLogin(): Boolean = false
}
