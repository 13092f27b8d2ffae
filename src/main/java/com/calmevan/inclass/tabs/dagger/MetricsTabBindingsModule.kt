package com.calmevan.inclass.tabs.dagger

import app.HeartRateZoneBars
import app.HeartRateZoneIndicator
import app.MetricsTabViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.InstanceProvider
import o.checkOffset

/**
 * Hands o.MetricsTabDelegate the metrics tab's view model that MetricsTabFragmentModule keeps, as the
 * provider it takes, and the heart rate tile its zone indicator.
 */
@Module
abstract class MetricsTabBindingsModule {
    @Binds
    abstract fun zoneIndicator(bars: HeartRateZoneBars): HeartRateZoneIndicator

    companion object {
        @Provides
        fun provideViewModel(viewModel: checkOffset<MetricsTabViewModel>): InstanceProvider<MetricsTabViewModel> =
            InstanceProvider { viewModel.get() }
    }
}
