package com.calmevan.callisto.cardioscore.benchmarkgroup

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import o.BenchmarkGroupViewModel
import o.CardioScoreAnalytics
import o.KPropertyImplAccessor
import o.ViewModelKey

/** The your-benchmark-group sheet's view model, which the sheet's default factory builds. */
@Module
class BenchmarkGroupViewModelModule {
    @Provides
    @IntoMap
    @ViewModelKey(BenchmarkGroupViewModel::class)
    fun provideViewModel(analytics: CardioScoreAnalytics): KPropertyImplAccessor = BenchmarkGroupViewModel(analytics)
}
