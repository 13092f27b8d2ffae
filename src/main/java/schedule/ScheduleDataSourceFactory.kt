/*
 * Builds ScheduleDataSource objects from three javax.inject providers. get() reads each provider
 * on every call and hands the values to newInstance, which calls the constructor. The static
 * create and newInstance let callers build the factory or the source without an instance.
 */
package schedule

import javax.inject.Provider

class ScheduleDataSourceFactory(
    private val serviceProvider: Provider<ScheduleService>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val settingsProvider: Provider<ScheduleSettings>
    ) : ProvisionFactory<ScheduleDataSource> {

    /**
     * Providers are read in constructor-parameter order: service, dispatchers, then settings.
     */
    override fun get(): ScheduleDataSource {
        return newInstance(serviceProvider.get(), dispatcherProvider.get(), settingsProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            serviceProvider: Provider<ScheduleService>,
            dispatcherProvider: Provider<DispatcherProvider>,
            settingsProvider: Provider<ScheduleSettings>
        ): ScheduleDataSourceFactory {
            return ScheduleDataSourceFactory(serviceProvider, dispatcherProvider, settingsProvider)
        }

        /**
         * Skips the providers, for callers that already hold the dependencies.
         */
        @JvmStatic
        fun newInstance(
            service: ScheduleService,
            dispatchers: DispatcherProvider,
            settings: ScheduleSettings
        ): ScheduleDataSource {
            return ScheduleDataSource(service, dispatchers, settings)
        }
    }
}
