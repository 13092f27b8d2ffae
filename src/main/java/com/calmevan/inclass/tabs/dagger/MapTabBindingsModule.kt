package com.calmevan.inclass.tabs.dagger

import app.InstanceProvider
import app.MapTabViewModel
import dagger.Module
import dagger.Provides
import o.checkOffset

/** Hands MapTabFragmentDelegate the map tab's view model that MapTabFragmentModule keeps, as the provider it takes. */
@Module
class MapTabBindingsModule {
    @Provides
    fun provideViewModel(viewModel: checkOffset<MapTabViewModel>): InstanceProvider<MapTabViewModel> =
        InstanceProvider { viewModel.get() }
}
