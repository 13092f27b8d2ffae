/*
 * Builds the Map tab's TabBinding in the same way. Each get call resolves a MapTabFragment from
 * its provider and hands it, with the MapTabModel provider, to MapTabFragmentModule.
 */
package app

import com.calmevan.inclass.tabs.dagger.MapTabFragmentModule
import com.calmevan.inclass.tabs.map.MapTabFragment
import javax.inject.Provider

class MapTabProducerFactory(
    private val fragmentProvider: Provider<MapTabFragment>,
    private val providerArg: Provider<MapTabModel>
) : InjectionFactory<TabBinding<MapTabModel>> {

    override fun get(): TabBinding<MapTabModel> {
        return producer()
    }

    fun producer(): TabBinding<MapTabModel> {
        return create(fragmentProvider.get(), providerArg)
    }

    companion object {
        @JvmStatic
        fun create(
            fragment: MapTabFragment,
            provider: Provider<MapTabModel>
        ): TabBinding<MapTabModel> {
            return ProvisionChecks.checkProvided(MapTabFragmentModule.Companion.provideTabBinding(fragment, provider))
        }
    }
}
