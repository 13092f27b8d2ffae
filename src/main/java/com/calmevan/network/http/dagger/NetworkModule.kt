/*
 * Dagger module that creates a connection pool and three named OkHttp clients. The authenticated
 * client comes entirely from the injected factory. The other two clients take the injected log
 * level and connection pool, and the "crescendo" client also adds the injected interceptor lists.
 */
package com.calmevan.network.http.dagger

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.HttpClientFactory as AuthenticatedClientFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import network.LoggingInterceptorFactory

/**
 * Provides the connection pool and the OkHttp clients, with logging interceptors
 */
@Module
class NetworkModule {

    /**
     * There is no scope annotation, so Dagger calls this method, and builds a new pool, for each
     * place that asks for one.
     */
    @Provides
    fun connectionPool(): ConnectionPool {
        return ConnectionPool()
    }

    @Provides
    @Named("authenticated")
    fun authenticatedClient(authenticatedClient: AuthenticatedClientFactory): OkHttpClient {
        return authenticatedClient.buildHttpClient()
    }

    @Provides
    @Named("unauthenticated")
    fun unauthenticatedClient(
        logLevel: HttpLoggingInterceptor.Level,
        connectionPool: ConnectionPool
    ): OkHttpClient {
        val instance = LoggingInterceptorFactory()
        val loggingInterceptor = instance.create(logLevel)
        return OkHttpClient.Builder()
            .connectionPool(connectionPool)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Named("crescendo")
    fun crescendoClient(
        logLevel: HttpLoggingInterceptor.Level,
        connectionPool: ConnectionPool,
        @Named("interceptors") interceptors: List<@JvmSuppressWildcards Interceptor>,
        @Named("network_interceptors") networkInterceptors: List<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        with(OkHttpClient.Builder()) {
            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
            // Application interceptors run in the order they are added, so this logging
            // interceptor sees each request only after all the injected interceptors have changed
            // it.
            addInterceptor(LoggingInterceptorFactory().create(logLevel))
            connectionPool(connectionPool)
            return build()
        }
    }
}
