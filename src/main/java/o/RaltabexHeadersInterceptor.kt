/*
 * Stamps every outgoing OkHttp request with platform, client-details, client-date and user-agent
 * headers, then forwards the rebuilt request down the chain. The client details, user agent and
 * date are read on each call, so they reflect the moment the request is sent.
 */
package o

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.raltabex.dto.Platform
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.DateTime
import common.UserAgentProvider
import o._find as ClientDetailsProvider

class RaltabexHeadersInterceptor @InjectConstructor constructor(
    private val clientDetails: ClientDetailsProvider,
    private val platform: Platform,
    private val userAgentProvider: UserAgentProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // addHeader appends, so a header of the same name already on the original request stays
        // alongside the new one.
        requestBuilder.addHeader("Raltabex-Platform", platform.platformName)
        requestBuilder.addHeader("raltabex-client-details", clientDetails.cancel())
        // The timestamp is taken when the request is intercepted and formatted with the
        // ApiDateFormat pattern.
        requestBuilder.addHeader("Raltabex-Client-Date", DateTime.now().toString(ApiDateFormat.INotificationSideChannel))
        requestBuilder.addHeader("User-Agent", userAgentProvider.getUserAgent())
        // The request is built through the New Relic OkHttp3 instrumentation helper rather than
        // directly.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
