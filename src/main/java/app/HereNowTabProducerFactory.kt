/*
 * Builds the HereNow tab's TabBinding for injection. get delegates to producer, which resolves a
 * fragment from its provider and passes it, along with the model provider, to
 * HereNowTabFragmentModule.provideTabBinding.
 */
package app

import com.calmevan.inclass.tabs.dagger.HereNowTabFragmentModule
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import javax.inject.Provider

class HereNowTabProducerFactory(
    private val fragmentProvider: Provider<HereNowTabFragment>,
    private val builderProvider: Provider<HereNowTabModel>
) : InjectionFactory<TabBinding<HereNowTabModel>> {

    override fun get(): TabBinding<HereNowTabModel> {
        return producer()
    }

    fun producer(): TabBinding<HereNowTabModel> {
        // Only the fragment is resolved here, on every call; the model provider itself is passed
        // on instead of a model.
        return create(fragmentProvider.get(), builderProvider)
    }

    companion object {
        @JvmStatic
        fun create(
            fragment: HereNowTabFragment,
            provider: Provider<HereNowTabModel>
        ): TabBinding<HereNowTabModel> {
            // The module's binding goes through ProvisionChecks.checkProvided before it is
            // returned.
            return ProvisionChecks.checkProvided(
                HereNowTabFragmentModule.Companion.provideTabBinding(
                    fragment,
                    provider
                )
            )
        }
    }
}
