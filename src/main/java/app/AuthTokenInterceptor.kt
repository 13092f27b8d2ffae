/*
 * Adds a bearer Authorization header to outgoing OkHttp requests that lack one, reading the access
 * token from the TokenSource on every such request. Requests that already carry a non-empty
 * Authorization header pass through unchanged.
 */
package app

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthTokenInterceptor(
    @JvmField val tokenSource: TokenSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authorizationHeaderValue = chain.request().header(AUTHORIZATION)
        // A header set by the caller takes precedence, and the token source is not consulted at
        // all in that case.
        return if (!authorizationHeaderValue.isNullOrEmpty()) {
            chain.proceed(chain.request())
        } else {
            val builder = chain.request().newBuilder()
            addBearerHeader(builder)

            chain.proceed(OkHttp3Instrumentation.build(builder))
        }
    }

    private fun addBearerHeader(builder: Request.Builder) {
        // If there is no current token data or its access token is null, no header is added and
        // the request is still sent.
        tokenSource.currentTokenData()?.let {
            it.accessToken?.let { authToken ->
                builder.addHeader(AUTHORIZATION, "$BEARER_AUTH_STRING $authToken")
            }
        }
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER_AUTH_STRING = "Bearer"
    }
}
