/*
 * Starts a web login for the given account. The request takes its scheme, joined scopes, audience
 * and optional connection from LoginConfig. When isAuthDialog is true, it adds one prompt
 * parameter before the activity launches the flow, and the callback receives the credentials or an
 * authentication exception.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.auth0.android.authentication.AuthenticationException
import java.util.LinkedHashMap

internal class WebAuthLauncher @Injectable constructor(
    private val activity: FragmentActivity
) {
    val scope = ActivityScopes.scopeOf(activity)

    fun startLogin(
        component: AuthAccount,
        loginData: LoginConfig,
        isAuthDialog: Boolean,
        onPersistentSessionResult: AuthCallback<AuthCredentials, AuthenticationException>
    ) {
        val builder = WebAuth.login(component)
            .withScheme(loginData.scheme())
            .withScope(ScopeFormat.join(loginData.scopes()))
            .withAudience(loginData.audience())
        // The connection is set only when LoginConfig supplies a non-null one.
        loginData.connection()?.let(builder::withConnection)
        // The map stays empty unless isAuthDialog is true, and it is passed to the builder either
        // way.
        val parameters: MutableMap<String, String> = LinkedHashMap()
        if (isAuthDialog) {
            parameters[LoginPromptHolder.loginPrompt().first] = LoginPromptHolder.loginPrompt().second
        }
        builder.withParameters(parameters)
        builder.start(activity, onPersistentSessionResult)
    }
}
