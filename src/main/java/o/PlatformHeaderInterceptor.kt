/*
 * Adds platform, client-details, client-date and User-Agent headers to every request passing
 * through the OkHttp chain, then forwards the rebuilt request and returns its response.
 */
package o

import com.raltabex.dto.Platform
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.DateTime
import common.UserAgentProvider
import o._find as ClientDetailsProvider
import javax.inject.Inject

class PlatformHeaderInterceptor @Inject constructor(private val clientDetails: ClientDetailsProvider, private val platform: Platform, private val userAgentSource: UserAgentProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("Raltabex-Platform", platform.platformName)
        requestBuilder.addHeader("raltabex-client-details", clientDetails.cancel())
        // The date is taken on each call, so it marks when this request was sent.
        requestBuilder.addHeader("Raltabex-Client-Date", DateTime.now().toString(ApiDateFormat.INotificationSideChannel))
        val userAgent = userAgentSource.getUserAgent()
        // addHeader appends, so any User-Agent already on the request is kept and sent alongside
        // this one.
        requestBuilder.addHeader("User-Agent", userAgent)
        return chain.proceed(requestBuilder.build())
    }
}
