/*
 * Supplies the module's GoogleApiAvailability either through the untyped get() or the typed
 * accessor, and both routes end in the same static provide call.
 */
package o

import com.google.android.gms.common.GoogleApiAvailability
import com.calmevan.wearos.CallistoWearOsCoreModule

public class GoogleApiAvailabilityProvider(private val module: CallistoWearOsCoreModule) : ObjectProvider<Any> {

    override fun get(): Any = googleApiAvailability()

    public fun googleApiAvailability(): GoogleApiAvailability = provideGoogleApiAvailability(module)

    public companion object {
        @JvmStatic
        public fun create(module: CallistoWearOsCoreModule): GoogleApiAvailabilityProvider =
            GoogleApiAvailabilityProvider(module)

        // Passes the module's value through ProvisionChecks.checkProvided on every call, and
        // nothing here caches the result.
        @JvmStatic
        public fun provideGoogleApiAvailability(module: CallistoWearOsCoreModule): GoogleApiAvailability =
            ProvisionChecks.checkProvided(module.provideGoogleApiAvailability())
    }
}
