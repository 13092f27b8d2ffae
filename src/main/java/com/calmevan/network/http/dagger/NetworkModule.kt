package com.calmevan.network.http.dagger

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import network.AuthenticatedClientFactory
import network.LoggingInterceptorFactory
import o.DigitalPlaybackTimeDatabase_Impl

/**
 * Provides the connection pool and the OkHttp clients, with logging interceptors
 */
class NetworkModule {

    /**
     * Each call returns a new pool; clients share connections only when they are given the same
     * pool instance.
     */
    fun connectionPool(): ConnectionPool {
        return ConnectionPool()
    }

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "authenticated")
    fun authenticatedClient(authenticatedClient: AuthenticatedClientFactory): OkHttpClient {
        return authenticatedClient.createClient()
    }

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "unauthenticated")
    fun unauthenticatedClient(
        logLevel: HttpLoggingInterceptor.Level,
        connectionPool: ConnectionPool
    ): OkHttpClient {
        // The logging interceptor is the only interceptor on this client, so requests leave
        // exactly as the caller built them.
        val instance = LoggingInterceptorFactory()
        val loggingInterceptor = instance.create(logLevel)
        return OkHttpClient.Builder()
            .connectionPool(connectionPool)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "crescendo")
    fun crescendoClient(
        logLevel: HttpLoggingInterceptor.Level,
        connectionPool: ConnectionPool,
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "interceptors") interceptors: List<@JvmSuppressWildcards Interceptor>,
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "network_interceptors") networkInterceptors: List<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        with(OkHttpClient.Builder()) {
            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
            // Logging is added after the caller's interceptors, so it runs after them and logs the
            // request as they changed it.
            addInterceptor(LoggingInterceptorFactory().create(logLevel))
            connectionPool(connectionPool)
            return build()
        }
    }
}
