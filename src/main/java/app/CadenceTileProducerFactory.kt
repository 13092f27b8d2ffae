/*
 * Builds the feed tab's provider factory. Each get call takes a fresh fragment from its provider
 * and passes it, with the model provider, to the module's factory method.
 */
package app

import com.calmevan.inclass.tabs.dagger.FeedTabFragmentModule
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import javax.inject.Provider

class CadenceTileProducerFactory(
    private val filtersProvider: Provider<FeedTabModel>,
    private val fragmentProvider: Provider<FeedTabFragment>
) : BindingFactory<ProviderFactory<FeedTabModel>> {

    override fun get(): ProviderFactory<FeedTabModel> {
        return produce(fragmentProvider.get(), filtersProvider)
    }

    companion object {
        @JvmStatic
        fun produce(
            fragment: FeedTabFragment,
            filters: Provider<FeedTabModel>
        ): ProviderFactory<FeedTabModel> {
            // The module's factory result goes through checkProvided before it is returned.
            // @JvmStatic also lets Java call produce as a static method.
            return ProvisionChecks.checkProvided(FeedTabFragmentModule.Companion.provideFactory(fragment, filters))
        }
    }
}
