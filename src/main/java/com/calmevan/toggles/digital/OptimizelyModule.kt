/*
 * Builds the objects that connect feature toggles to the Optimizely Android SDK, each factory
 * method taking its collaborators as parameters and returning a new instance. A datafile property
 * made here, with a private SharedPreferences cache, feeds createToggleComponent. That method
 * pairs it with an OptimizelyManager and an environment-dependent polling interval. Both read the
 * same OPTIMIZELY key from the datafile provider. The named string from sourceName fills the
 * matching qualified parameter of createErrorHandler.
 */
package com.calmevan.toggles.digital

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.calmevan.network.http.serialization.JsonHelper
import com.optimizely.ab.android.event_handler.DefaultEventHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.shared.DatafileConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import shared.DatafileCache
import shared.DatafileKeys
import shared.DatafileProperty
import shared.DatafileProvider
import shared.ErrorHandler
import shared.Environment
import shared.EventDispatcher
import shared.Logger
import javax.inject.Named as NamedQualifier
import shared.OptimizelyErrorHandler
import shared.OptimizelyToggleComponent
import shared.ScopeHolder
import shared.SubscriptionFlow
import shared.DatafileStore
import shared.ToggleClient
import shared.ToggleComponent
import shared.ToggleFlag
import shared.ToggleListener
import shared.ToggleRepository
import shared.ToggleSource
import shared.ValueSupplier

class OptimizelyModule {
    companion object {
        /**
         * Both values are in seconds: the day is 86400 and the minute is 60; createToggleComponent
         * picks one by environment.
         */
        private val dayTimeoutSeconds = TimeUnit.HOURS.toSeconds(24)
        private val minuteTimeoutSeconds = TimeUnit.MINUTES.toSeconds(1)
    }

    /**
     * Starts the client with the toggle source's name inside also, so callers always receive a
     * client that has already been started.
     */
    fun createToggleClient(
        context: Context,
        subscriptionFlow: SubscriptionFlow,
        toggleSource: ToggleSource
    ): ToggleClient =
        ToggleClient(context, subscriptionFlow, "N/A").also {
            it.start(toggleSource.sourceName)
        }

    fun createSubscriptionFlow(
        application: Application,
        packageManager: PackageManager
    ) = SubscriptionFlow(application, packageManager)

    /**
     * The qualified sourceName parameter is satisfied by the "Digital" string that sourceName
     * below provides.
     */
    @NamedQualifier("OptimizelyToggleStore")
    fun createErrorHandler(
        eventDispatcher: EventDispatcher,
        environment: Environment,
        piiFilter: ToggleClient,
        logger: ToggleComponent,
        @NamedQualifier("OPTIMIZELY_ERROR_SOURCE_NAMED") sourceName: String,
        optimizelySource: ToggleSource
    ): ErrorHandler =
        OptimizelyErrorHandler(eventDispatcher, environment, piiFilter, logger, sourceName, optimizelySource)

    /**
     * Pairs by qualifier with createErrorHandler's sourceName parameter; renaming either qualifier
     * alone breaks that link.
     */
    @NamedQualifier("OPTIMIZELY_ERROR_SOURCE_NAMED")
    fun sourceName(): String = "Digital"

    fun createToggleRepository(
        toggleFlagProvider: ValueSupplier<ToggleFlag>,
        jsonHelper: JsonHelper,
        scope: ScopeHolder,
        store: DatafileStore
    ): ToggleRepository = ToggleRepository(toggleFlagProvider, jsonHelper, scope, store)

    /**
     * The datafile is cached in the private preferences file "optimizely_datafile" under the
     * provider's OPTIMIZELY entry, the same entry createToggleComponent uses for its
     * DatafileConfig.
     */
    fun createDatafileProperty(
        context: Context,
        eventDispatcher: EventDispatcher,
        provider: DatafileProvider,
        @NamedQualifier("optimizely_okhttp") okHttpClient: OkHttpClient,
        logger: Logger
    ): DatafileProperty = DatafileProperty(
        okHttpClient,
        eventDispatcher,
        logger,
        DatafileCache(
            context.getSharedPreferences("optimizely_datafile", Context.MODE_PRIVATE),
            provider[DatafileKeys.OPTIMIZELY]
        )
    )

    fun createToggleComponent(
        toggleProperty: DatafileProperty,
        context: Context,
        environment: Environment,
        provider: DatafileProvider,
        logger: Logger,
        toggleListener: ToggleListener
    ): ToggleComponent {
        val datafileConfig = DatafileConfig(
            null,
            provider[DatafileKeys.OPTIMIZELY],
            "https://members.service.example"
        )

        // Uses the SDK's shared default event handler, looked up with the context.
        val source = DefaultEventHandler.getInstance(context)

        // Only PROD polls once a day; every other environment gets the 60 second interval.
        val pollingInterval = if (environment == Environment.PROD) {
            dayTimeoutSeconds
        } else {
            minuteTimeoutSeconds
        }

        val optimizelyManager =
            OptimizelyManager
                .builder()
                .withDatafileConfig(datafileConfig)
                .withEventHandler(source)
                .build(context)

        // The component receives the cached datafile property, the interval and the built manager
        // together.
        return OptimizelyToggleComponent(
            toggleProperty,
            pollingInterval,
            context,
            optimizelyManager,
            logger,
            toggleListener
        )
    }

    /**
     * The cast succeeds only if the holder is a CoroutineScope; otherwise it throws
     * ClassCastException when this is called.
     */
    @NamedQualifier("ApplicationScope")
    fun applicationScope(scopeHolder: ScopeHolder) = scopeHolder as CoroutineScope
}
