package app

import com.calmevan.network.http.exceptions.LocalHttpException
import common.InterceptorSource
import java.util.regex.Pattern
import o.IgnoredPathAuthenticator
import o.TokenAuthenticator
import okhttp3.Authenticator
import okhttp3.Interceptor
import timber.log.Timber

/**
 * The signed-in session that AuthFactory hands out (CallistoAuthenticationModule's ShareSource):
 * the app's OAuth tokens come from [tokenStore]. Its authenticator answers a 401 with the store's
 * current access token; its base interceptor puts that token on the app's own requests.
 */
class OAuthSessionSource(private val tokenStore: TokenStore) : InterceptorSource {

    /**
     * A 401 is retried with the token store's newer access token. The sign-in service that would
     * mint a new token pair can't be had here: when the store holds only the token that failed,
     * the refresh fails, the failure is logged and the 401 reaches the caller.
     */
    private val refresher = object : TokenRefreshSource {
        override suspend fun refreshTokens(force: Boolean) {
            throw LocalHttpException("No newer token in the token store.", 401)
        }

        override fun markSessionFailed(userId: String, exception: Exception) {
            Timber.e(exception)
        }
    }

    // A wrong password answers set_password with 401, which is no reason to re-authenticate
    // (auth.AuthManager.guardPatterns' default).
    fun toAuthenticator(): Authenticator = IgnoredPathAuthenticator(
        TokenAuthenticator(tokenStore, refresher),
        listOf(Pattern.compile("(/api)(/user)(/[a-z0-9]{32})(/set_password)"))
    )

    /** Ends the app's interceptor list; the requests pass through unchanged. */
    override fun interceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    /** Adds "Authorization: Bearer <access token>" where the request has no Authorization header. */
    override fun baseInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val accessToken = tokenStore.getToken()?.accessToken
        if (!request.header(AUTH_HEADER).isNullOrEmpty() || accessToken == null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().header(AUTH_HEADER, BEARER_PREFIX + accessToken).build())
        }
    }

    private companion object {
        const val AUTH_HEADER = "Authorization"
        const val BEARER_PREFIX = "Bearer "
    }
}
