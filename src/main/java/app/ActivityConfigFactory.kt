/*
 * Two factories build objects on demand from injected providers. get() returns Any to fit
 * ObjectFactory<Any>, the typed method resolves each provider at call time, and a static builder
 * only runs the constructor, so code holding ready instances can skip the providers. FilterState
 * keeps a load-state flow that starts at Initial and is exposed read-only, while its clear,
 * refresh and update calls pass straight through to FilterStore.
 */
package app

import o.LoadedValue as LoadState
import androidx.fragment.app.FragmentActivity
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityConfigFactory(
    private val activity: Provider<FragmentActivity>,
    private val dependency: Provider<ConfigDependency>,
) : ObjectFactory<Any> {

    class FilterState @InjectedConstructor constructor(
        private val filterStore: FilterStore,
        private val initializer: FilterInitializer,
    ) {

        /**
         * Seeded with Initial so collectors of filters get a value at once, before any load result
         * exists.
         */
        private val state: MutableStateFlow<LoadState<List<Filter>, Throwable>> =
            MutableStateFlow(LoadState.Initial)

        @JvmField
        val filters: Flow<LoadState<List<Filter>, Throwable>> = state.asStateFlow()

        fun clearAll() {
            filterStore.clearAll()
        }

        fun refresh() {
            filterStore.refresh()
        }

        fun clear(key: String, value: FilterValue) {
            filterStore.clear(key, value)
        }

        fun update(key: String, value: FilterValue) {
            filterStore.update(key, value)
        }
    }

    override fun get(): Any {
        return createConfig()
    }

    fun createConfig(): ActivityConfig {
        // Each call asks both providers again, so whether two configs share an activity or
        // dependency depends on how those providers are bound.
        return buildConfig(activity.get(), dependency.get())
    }

    companion object {

        @JvmStatic
        fun create(
            activity: Provider<FragmentActivity>,
            dependency: Provider<ConfigDependency>,
        ): ActivityConfigFactory {
            return ActivityConfigFactory(
                activity,
                dependency,
            )
        }

        @JvmStatic
        fun buildConfig(
            activity: FragmentActivity,
            dependency: ConfigDependency,
        ): ActivityConfig {
            return ActivityConfig(
                activity,
                dependency,
            )
        }
    }
}

class FiltersCacheFactory(
    private val serviceProvider: Provider<PolarisFiltersService>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
) : ObjectFactory<Any> {

    override fun get(): Any {
        return newCache()
    }

    fun newCache(): FiltersCache {
        // Same pattern as createConfig: the service comes first and the dispatchers second,
        // matching createCache's parameter order.
        return createCache(serviceProvider.get(), dispatcherProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            serviceProvider: Provider<PolarisFiltersService>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): FiltersCacheFactory {
            return FiltersCacheFactory(serviceProvider, dispatcherProvider)
        }

        @JvmStatic
        fun createCache(
            service: PolarisFiltersService,
            dispatchers: DispatcherProvider
        ): FiltersCache {
            return FiltersCache(service, dispatchers)
        }
    }
}
