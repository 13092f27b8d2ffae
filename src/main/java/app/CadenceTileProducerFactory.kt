package app

import com.calmevan.inclass.tabs.dagger.FeedTabFragmentModule
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import javax.inject.Provider

class CadenceTileProducerFactory : BindingFactory<ProviderFactory<FeedTabModel>> {
    /**
     * Both providers must be set before get(); otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filtersProvider: Provider<FeedTabModel>
    private lateinit var fragmentProvider: Provider<FeedTabFragment>

    override fun get(): ProviderFactory<FeedTabModel> {
        // The fragment is resolved on each call, while filters stay a Provider.
        return produce(fragmentProvider.get(), filtersProvider)
    }

    companion object {
        @JvmStatic
        fun produce(
            fragment: FeedTabFragment,
            filters: Provider<FeedTabModel>
        ): ProviderFactory<FeedTabModel> {
            return ProvisionChecks.checkProvided(FeedTabFragmentModule.Companion.provideFactory(fragment, filters))
        }
    }
}
