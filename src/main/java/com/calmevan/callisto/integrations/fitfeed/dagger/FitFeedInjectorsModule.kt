package com.calmevan.callisto.integrations.fitfeed.dagger

import com.calmevan.callisto.integrations.fitfeed.FitFeedFragment
import com.calmevan.callisto.integrations.fitfeed.FitFeedViewModel
import common.BoundViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.IntegrationSettingsRepository
import o.IntegrationSettingsRepositoryStandIn

/** The fit feed page's injector (no injector of it stands in the tree), which the More screens' module includes. */
@Module
internal abstract class FitFeedInjectorsModule {
    @ContributesAndroidInjector(modules = [FitFeedScreenModule::class])
    abstract fun contributeFitFeedFragment(): FitFeedFragment
}

/** The page's view model as FitFeedFragmentModule provides it, and the integrations service's stand-in. */
@Module
internal object FitFeedScreenModule {
    @Provides
    fun provideViewModelProvider(
        fragment: FitFeedFragment,
        provider: Provider<FitFeedViewModel>,
    ): BoundViewModelProvider<FitFeedViewModel> = FitFeedFragmentModule.provideViewModelProvider(fragment, provider)

    @Provides
    fun provideIntegrationSettingsRepository(repository: IntegrationSettingsRepositoryStandIn): IntegrationSettingsRepository = repository
}
