/*
 * Request interceptor that passes the Accept-Language header through the injected resolver and
 * forwards the request, rewriting the header only when the resolved value differs.
 */
package com.calmevan.callisto.utils

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import javax.inject.Inject
import o.LocaleResolver as LocaleAndLanguageToggles
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Replaces the `Accept-Language` header with the value resolved by [localeAndLanguageToggles]
 * when it differs from the one the request carries.
 */
class AcceptLanguageHeaderInterceptor @Inject constructor(
    private val localeAndLanguageToggles: LocaleAndLanguageToggles
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // With several Accept-Language headers only the last is read; with none this is null.
        val desiredLocale: String? = request.headers("Accept-Language").lastOrNull()
        val clientLocale = localeAndLanguageToggles.normalizeLanguageTag(desiredLocale)
        if (clientLocale != desiredLocale) {
            // header() replaces every existing Accept-Language value, leaving exactly one.
            requestBuilder.header("Accept-Language", clientLocale)
        }
        // When the values match, the builder is untouched and the request keeps its original
        // headers.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
