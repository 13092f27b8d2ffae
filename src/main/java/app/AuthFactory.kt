package app

import android.content.Context
import o.HealthCheck

/**
 * Plain stand-in for the sign-in client that can't be had here (sign-in services are not
 * rebuilt): it keeps what CallistoAuthenticationModule gives it and hands out the session over the
 * app's own token store.
 */
class AuthFactory private constructor(
    private val context: Context,
    private val tokenStore: TokenStore,
    private val reports: List<SignInReport>,
    private val healthCheck: HealthCheck,
) {
    fun createAuthorizer(): Authorizer = Authorizer()

    fun createSharedSource(): OAuthSessionSource = OAuthSessionSource(tokenStore)

    companion object {
        fun create(
            context: Context,
            config: TokenStore,
            reports: List<SignInReport>,
            healthCheck: HealthCheck,
        ): AuthFactory = AuthFactory(context, config, reports, healthCheck)
    }
}
