/*
 * Builds a new CastAvailabilityChecker on each get() call, taking the Application from the
 * injected provider at that moment rather than at construction.
 */
package app

import android.app.Application
import javax.inject.Provider

class CastAvailabilityCheckerFactory (
    private val provider: Provider<Application>): ObjectFactory<Any>{

    companion object {
        @JvmStatic
        fun create(provider: Provider<Application>) =
            CastAvailabilityCheckerFactory(provider)

        /**
         * Static path for callers that already hold an Application.
         */
        @JvmStatic
        fun create(application: Application): CastAvailabilityChecker =
                CastAvailabilityChecker(application)
    }

    fun createChecker(): CastAvailabilityChecker {
        return create(provider.get())
    }

    override fun get(): Any {
        return createChecker()
    }
}
