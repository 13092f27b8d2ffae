/*
 * Builds SavedSearchRepository instances for an injection graph. Each get() resolves a
 * SavedSearchStore from the provider and passes it to
 * FilterInjectorModule.provideSavedSearchRepository. The result goes through
 * ProvisionChecks.requireProvided before it is returned.
 */
package o

import com.calmevan.filters.digital.dagger.FilterInjectorModule
import javax.inject.Provider

class UpdateReferrer(private val savedSearchStoreProvider: Provider<SavedSearchStore>) : InjectionFactory<SavedSearchRepository> {

    override fun get() = getSavedSearchRepository()

    fun getSavedSearchRepository(): SavedSearchRepository {
        // The store is resolved on each call, not when the factory is built, so each repository
        // gets whatever the provider returns at that moment.
        return newSavedSearchRepository(savedSearchStoreProvider.get())
    }

    companion object {
        @JvmStatic
        fun createUpdateReferrer(savedSearchStoreProvider: Provider<SavedSearchStore>): UpdateReferrer {
            return UpdateReferrer(savedSearchStoreProvider)
        }

        @JvmStatic
        fun newSavedSearchRepository(savedSearchStore: SavedSearchStore): SavedSearchRepository {
            return ProvisionChecks.requireProvided(FilterInjectorModule.provideSavedSearchRepository(savedSearchStore))
        }
    }
}
