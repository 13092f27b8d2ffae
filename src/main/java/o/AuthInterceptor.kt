/*
 * Adds a bearer token to outgoing OkHttp requests that have no Authorization header or an empty
 * one, taking the access token from the TokenSource. Requests that already carry a non-empty
 * header are passed on unchanged.
 */
package o

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(val tokenSource: TokenSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain
            .request().header("Authorization").isNullOrEmpty()
        ) {
            val authInterceptRequest =
                OkHttp3Instrumentation.build(chain.request().newBuilder().also {
                    setAuthHeader(it)
                })
            return chain.proceed(authInterceptRequest)
        }
        return chain.proceed(chain.request())
    }

    private fun setAuthHeader(builder: Request.Builder) {
        // With no token data or no access token this returns early, so the rebuilt request goes on
        // without an Authorization header.
        val token = tokenSource.getTokenData()?.accessToken ?: return
        builder.addHeader("Authorization", "Bearer $token")
    }

    companion object
}
