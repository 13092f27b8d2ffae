/*
 * Supplies the toggle feature's collaborators: an error handler built from six injected services,
 * an HTTP client with request logging, and a persisted key-value store. It also declares an
 * abstract mapping from the default listener to the listener interface. The companion functions
 * take every input as a parameter and keep no state of their own.
 */
package com.raltabex.toggle.dagger

import android.content.Context
import common.BindingName
import common.DefaultToggleListener
import common.ErrorFactory
import common.ErrorHandler
import common.ErrorRegistry
import common.KeyValueStore
import common.KeyValueStoreFactory
import common.KeyValueStoreFiles
import common.StartupTracker
import common.StoredValues
import common.SystemMonitor
import common.ToggleErrorHandler
import common.ToggleErrorTracker
import common.ToggleListener
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

abstract class ToggleModule {
    /**
     * Has no body; it only ties DefaultToggleListener to the ToggleListener type.
     */
    abstract fun listener(impl: DefaultToggleListener): ToggleListener

    companion object {
        fun provideHandler(
            toggleError: ToggleErrorTracker,
            factory: ErrorFactory,
            startup: StartupTracker,
            registry: ErrorRegistry,
            @BindingName("OPTIMIZELY_ERROR_SOURCE_NAMED") namedSource: String,
            systemMonitor: SystemMonitor
        ): ErrorHandler =
            ToggleErrorHandler(
                toggleError,
                factory,
                startup,
                registry,
                namedSource,
                systemMonitor
            )

        /**
         * Logging is added with addInterceptor, so it runs at application level, once per call,
         * and logLevel sets how much of each request and response is written.
         */
        @BindingName("optimizely_okhttp")
        fun provideOkHttpClient(
            logLevel: HttpLoggingInterceptor.Level,
            connectionPool: ConnectionPool
        ): OkHttpClient =
            OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .addInterceptor(HttpLoggingInterceptor().setLevel(logLevel))
                .build()

        fun provideToggleStore(context: Context): KeyValueStore<StoredValues> =
            KeyValueStoreFactory.create {
                // The store file name is a fixed literal rather than a parameter.
                KeyValueStoreFiles.storeFile(context, "ToggleDataStore")
            }
    }
}
