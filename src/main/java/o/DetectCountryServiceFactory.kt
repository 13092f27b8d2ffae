/*
 * Dagger factory for DetectCountryService. Each get() call takes a new value from each of the
 * three providers and passes them to the static createService, so every call builds a new service
 * object.
 */
package o

import javax.inject.Provider

class DetectCountryServiceFactory(
    private val apiProvider: Provider<CountryApi>,
    private val errorHandlerProvider: Provider<ErrorHandler>,
    private val activityLauncherProvider: Provider<ActivityLauncher>,
) : dagger.internal.Factory<DetectCountryService> {
    override fun get(): DetectCountryService {
        return provideService()
    }

    /**
     * Provider.get() runs here, when a service is built, not when the factory is constructed, so
     * each dependency is resolved lazily.
     */
    fun provideService(): DetectCountryService {
        return createService(
            apiProvider.get(),
            errorHandlerProvider.get(),
            activityLauncherProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            apiProvider: Provider<CountryApi>,
            errorHandlerProvider: Provider<ErrorHandler>,
            activityLauncherProvider: Provider<ActivityLauncher>,
        ): DetectCountryServiceFactory {
            return DetectCountryServiceFactory(
                apiProvider = apiProvider,
                errorHandlerProvider = errorHandlerProvider,
                activityLauncherProvider = activityLauncherProvider,
            )
        }

        /**
         * Builds the service from dependencies that are already resolved, with no providers
         * needed. The arguments are passed by position, so their order must match the
         * DetectCountryService constructor.
         */
        @JvmStatic
        fun createService(
            api: CountryApi,
            errorHandler: ErrorHandler,
            activityLauncher: ActivityLauncher,
        ): DetectCountryService {
            return DetectCountryService(
                api,
                errorHandler,
                activityLauncher,
            )
        }
    }
}
