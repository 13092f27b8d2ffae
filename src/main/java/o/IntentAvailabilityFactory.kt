/*
 * Dagger factory that yields whether an intent is available: provide() pulls a fresh Intent and
 * Context from the providers and hands both to the module's provideIntentAvailability. The static
 * create and provideIntentAvailability helpers let callers build the factory, or reach the module
 * directly, without an existing instance.
 */
package o

import android.content.Context
import android.content.Intent
import com.calmevan.healthconnect.common.di.HealthConnectCommonModule
import javax.inject.Provider

// Provides the module's boolean for the given intent and context, resolved from the providers on each call.
public class IntentAvailabilityFactory(
    private val module: HealthConnectCommonModule,
    private val remoteServicesManifestProvider: Provider<Intent>,
    private val contextProvider: Provider<Context>
) : dagger.internal.Factory<Any> {

    /**
     * Satisfies Factory<Any> by boxing provide()'s Boolean, so callers on this path receive an Any
     * rather than a typed Boolean.
     */
    override fun get(): Any {
        return provide()
    }

    public fun provide(): Boolean {
        return provideIntentAvailability(module, remoteServicesManifestProvider.get(), contextProvider.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            healthConnectCommonModule: HealthConnectCommonModule,
            provider: Provider<Intent>,
            provider2: Provider<Context>
        ): IntentAvailabilityFactory {
            return IntentAvailabilityFactory(healthConnectCommonModule, provider, provider2)
        }

        @JvmStatic
        public fun provideIntentAvailability(
            healthConnectCommonModule: HealthConnectCommonModule,
            intent: Intent,
            context: Context
        ): Boolean {
            return healthConnectCommonModule.provideIntentAvailability(intent, context)
        }
    }
}
