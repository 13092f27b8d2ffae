/*
 * Rebuilds each outgoing request without that header and passes it on to the rest of the chain.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Strips the Product-Model header
 */
class ProductModelInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().also { builder -> builder.removeHeader("Product-Model") }
                .build()
        )
    }
}
