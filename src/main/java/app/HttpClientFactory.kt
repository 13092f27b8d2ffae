/*
 * Builds OkHttp clients that all share one injected connection pool, one lazily created disk cache
 * in the app cache directory, and the same interceptor setup. Each buildHttpClient call adds
 * application interceptors in a fixed order: the header interceptor built from the injected
 * providers, then an error reporter, the injected global list, logging, and finally a cache-aware
 * interceptor when a cache exists. Network interceptors are the companion's Cache-Control copier
 * followed by the injected network list. The injected authenticator answers auth challenges.
 */
package app

import android.content.Context
import com.raltabex.dto.Platform
import com.raltabex.sensor.client.HardwareType
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor.Level
import network.LoggingInterceptorFactory
import network.GzipRequestCompressor as RequestHooks
import javax.inject.Named
import o.RequestHeaderInterceptor as InterceptorDelegate
import o._find as LatencySimulator
import o.NetworkStatusSource as UserSelectionProvider
import common.UserAgentProvider as AnalyticsCore

@Singleton
public class HttpClientFactory @Injectable constructor(
    private val context: Context,
    private val analyticsCore: AnalyticsCore,
    private val platform: Provider<Platform>,
    private val userSelectionProvider: UserSelectionProvider,
    private val logLevel: Level,
    private val connectionPool: ConnectionPool,
    private val latencySimulator: LatencySimulator?,
    private val healthLogger: HealthLogger,
    private val hardwareType: HardwareType,
    @Named("interceptors") private val globalApiInterceptors: List<@JvmSuppressWildcards Interceptor>,
    @Named("network_interceptors") private val globalNetworkInterceptors: List<@JvmSuppressWildcards Interceptor>,
    @Named("oauth_authenticator") private val authenticator: Authenticator,
) {
    // 10 MiB
    private val sharedCache: Cache? by lazy { context.cacheDir?.let { Cache(it, 10485760L) } }

    /**
     * Each call builds a new client, but all of them share the injected connection pool and one cache.
     */
    public fun buildHttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so the header interceptor sees
        // each request first and the error reporter sees the results of every interceptor added
        // after it.
        val builder = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .addInterceptor(
                        InterceptorDelegate(analyticsCore, platform,
                                userSelectionProvider, latencySimulator, hardwareType, RequestHooks()))
                .addInterceptor(ErrorReporterInterceptor(healthLogger))
                .addNetworkInterceptor(cacheControlInterceptor)
                .authenticator(authenticator)
        for (interceptor in globalApiInterceptors) {
            builder.addInterceptor(interceptor)
        }
        for (interceptor in globalNetworkInterceptors) {
            builder.addNetworkInterceptor(interceptor)
        }
        // Logging is added after the injected interceptors, so it records requests as those
        // interceptors changed them.
        builder.addInterceptor(LoggingInterceptorFactory().create(logLevel))
        // With no cache directory, sharedCache is null and the client gets neither a cache nor the
        // cache-aware interceptor.
        sharedCache?.let { cache ->
            builder.cache(cache)
            builder.addInterceptor(CacheAwareInterceptor(cache))
        }
        // Fast fallback lets OkHttp race connection attempts across resolved addresses rather than
        // trying them one at a time.
        builder.fastFallback(true)
        return builder.build()
    }

    /**
     * This one interceptor instance is shared by every client this class builds and keeps no state
     * between calls.
     */
    public companion object {
        // Copies the request's Cache-Control header onto a response that has none.
        private val cacheControlInterceptor: Interceptor = object : Interceptor {
            // As a network interceptor it runs before OkHttp's cache stores the response, so the
            // request's Cache-Control can set caching rules for a server reply that sent none. A
            // response with its own header keeps it.
            override fun intercept(chain: Interceptor.Chain): Response {
                var request: Request = chain.request()
                val requestCacheControl = request.headers.cacheControlOf()
                var response = chain.proceed(request)
                val responseCacheControl = response.headers.cacheControlOf()
                if (responseCacheControl == null && requestCacheControl != null) {
                    response = response.newBuilder()
                            .header("Cache-Control", requestCacheControl)
                            .build()
                }
                return response
            }

            // Headers.get returns the last value when the header repeats, or null when it is
            // absent.
            private fun Headers.cacheControlOf(): String? = get("Cache-Control")
        }
    }
}
