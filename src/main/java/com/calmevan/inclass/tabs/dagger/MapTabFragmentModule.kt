/*
 * Dagger module that binds checkOffset<MapTabViewModel> for MapTabFragment by building a
 * SubscribeChannelsProvider over an isV1Bike made from the fragment and a
 * SubscribeChannelsFactory.
 */
package com.calmevan.inclass.tabs.dagger

import app.MapTabViewModel
import com.calmevan.inclass.tabs.map.MapTabFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.checkOffset
import o.isV1Bike

@Module
abstract class MapTabFragmentModule {
    companion object {
        @Provides
        fun provideSubscribeChannels(
            fragment: MapTabFragment,
            subscribeChannelsViewModel: Provider<MapTabViewModel>
        ): checkOffset<MapTabViewModel> {
            // fragment.arguments is read once, when this binding is provided, and may be null.
            return SubscribeChannelsProvider(
                isV1Bike(
                    fragment,
                    SubscribeChannelsFactory(subscribeChannelsViewModel, fragment.arguments)
                )
            )
        }
    }
}
