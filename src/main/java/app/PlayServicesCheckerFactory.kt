/*
 * Builds PlayServicesChecker objects from a GoogleApiAvailability provider and a Context provider.
 * create() only wraps the providers in a new factory, while get() and provide() read both
 * providers on each call and pass the results to newInstance.
 */
package app

import o.PlayServicesChecker
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Provider

class PlayServicesCheckerFactory(
  private val apiAvailabilityProvider: Provider<GoogleApiAvailability>,
  private val contextProvider: Provider<Context>
) : InstanceFactory<PlayServicesChecker> {
  override fun get(): PlayServicesChecker = provide()

  fun provide(): PlayServicesChecker {
    // The providers are read here at call time, not when the factory is built, so each call may
    // receive different instances.
    return newInstance(apiAvailabilityProvider.get(), contextProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(apiAvailabilityProvider: Provider<GoogleApiAvailability>, contextProvider:
    Provider<Context>): PlayServicesCheckerFactory {
      return PlayServicesCheckerFactory(apiAvailabilityProvider, contextProvider)
    }

    @JvmStatic
    fun newInstance(availability: GoogleApiAvailability, context: Context): PlayServicesChecker {
      return PlayServicesChecker(availability, context)
    }
  }
}
