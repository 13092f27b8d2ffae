package app

import common.InterceptorSource
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The signed-in session that AuthFactory hands out (CallistoAuthenticationModule's ShareSource):
 * the app's OAuth tokens come from [tokenStore]. Its authenticator answers a 401 with the store's
 * current access token, once; its base interceptor puts that token on the app's own requests.
 */
class OAuthSessionSource(private val tokenStore: TokenStore) : InterceptorSource {

    fun toAuthenticator(): Authenticator = Authenticator { _: Route?, response: Response ->
        retryRequest(response)
    }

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

    /**
     * Null (the 401 reaches the caller) when the request opted out, carried no bearer token, was
     * already retried once, or when the store holds no other token than the one that failed.
     */
    private fun retryRequest(response: Response): Request? {
        val request = response.request
        if (request.header(IGNORE_HEADER) == "true") return null
        if (response.priorResponse != null) return null
        val failedToken = request.header(AUTH_HEADER)?.substringAfter(BEARER_PREFIX, "") ?: return null
        // Re-read the token store: another request or the sign-in flow may have stored a newer token.
        val accessToken = tokenStore.getToken()?.accessToken ?: return null
        if (accessToken == failedToken) return null
        return request.newBuilder().header(AUTH_HEADER, BEARER_PREFIX + accessToken).build()
    }

    private companion object {
        const val AUTH_HEADER = "Authorization"
        const val BEARER_PREFIX = "Bearer "
        const val IGNORE_HEADER = "ignore-authenticator-http-401-unauthorized-error"
    }
}
