/*
 * Builds a DisciplineRepository from a service client and a discipline cache for dependency
 * injection. Each get() call resolves both providers and passes the results to newInstance, so
 * every call yields a new repository instance.
 */
package o

import javax.inject.Provider

class DisciplineRepositoryFactory(
    private val serviceProvider: Provider<ServiceClient<ApiService>>,
    private val cacheProvider: Provider<DisciplineCache>,
) : dagger.internal.Factory<DisciplineRepository> {

    override fun get(): DisciplineRepository {
        return newInstance(serviceProvider.get(), cacheProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            serviceProvider: Provider<ServiceClient<ApiService>>,
            cacheProvider: Provider<DisciplineCache>,
        ): DisciplineRepositoryFactory {
            // Stores the providers only; nothing is resolved until get() is called.
            return DisciplineRepositoryFactory(serviceProvider, cacheProvider)
        }

        @JvmStatic
        fun newInstance(
            service: ServiceClient<ApiService>,
            cache: DisciplineCache,
        ): DisciplineRepository {
            return DisciplineRepository(service, cache)
        }
    }
}
