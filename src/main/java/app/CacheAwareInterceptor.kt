package app

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp's cache only stores GET responses; once a request of another method (POST, PUT,
 * DELETE, ...) to a URL succeeds, the cached responses of that URL are stale, so they are
 * removed from the client's cache.
 */
class CacheAwareInterceptor(private val cache: Cache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.method != "GET" && response.isSuccessful) {
            val url = request.url.toString()
            val urls = cache.urls()
            while (urls.hasNext()) {
                if (urls.next() == url) {
                    urls.remove()
                }
            }
        }
        return response
    }
}
