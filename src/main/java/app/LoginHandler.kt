/*
 * Starts a browser-based Auth0 login from a fragment activity. The request is built from the
 * account, scheme, formatted scopes and audience. The email is added as a login hint only when one
 * is given, and offline access is requested only when credentials are to be persisted. The result
 * comes back through the caller's callback, not as a return value.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

class LoginHandler @Injected constructor(private val activity: FragmentActivity) {

  val annotations = SignUpAnnotations.from(activity)

  fun login(request: AuthAccount, params: LoginOptions, persistCredentials: Boolean, callback: AuthCallback<Credentials, AuthenticationException>) {
    val builder = Auth0WebAuth.login(request).withScheme(params.scheme).withScope(ScopeFormatter.format(params.scopes)).withAudience(params.audience)

    val emailAddress = params.emailAddress
    // A null email sends no login hint.
    if (emailAddress != null) builder.withLoginHint(emailAddress)

    // The extra parameter is only sent when credentials should be kept.
    val parameters = mutableMapOf<String, Any>()
    if (persistCredentials) parameters[OFFLINE_ACCESS_PARAMETER.entry().first] = OFFLINE_ACCESS_PARAMETER.entry().second

    builder.withParameters(parameters)
    builder.start(activity, callback)
  }
}
