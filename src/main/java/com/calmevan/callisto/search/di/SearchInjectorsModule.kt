package com.calmevan.callisto.search.di

import app.DefaultBrowseNavigator
import app.EnvironmentConfig
import app.FragmentNavigator
import com.calmevan.callisto.search.results.SearchResultsFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import o.CreatorSearchApi
import o.KPropertyImplAccessor
import o.SearchRepository
import o.SearchResultsViewModel
import o.ServiceFactory
import o.ViewModelKey
import shared.AnalyticsTracker

/** The search screens' injectors (MainActivityModule includes it): the search results screen. */
@Module
abstract class SearchInjectorsModule {
    @ContributesAndroidInjector(modules = [SearchResultsFragmentModule::class])
    abstract fun contributesSearchResultsFragment(): SearchResultsFragment
}

/** The search results screen's view model (built by the screen's default factory) and its search service. */
@Module
class SearchResultsFragmentModule {
    @Provides
    fun provideCreatorSearchApi(networkFactory: ServiceFactory, config: EnvironmentConfig): CreatorSearchApi =
        networkFactory.createService(config.baseUrl(), CreatorSearchApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(SearchResultsViewModel::class)
    fun provideViewModel(
        repository: SearchRepository,
        navigator: FragmentNavigator,
        browseNavigator: DefaultBrowseNavigator,
        tracker: AnalyticsTracker,
    ): KPropertyImplAccessor = SearchResultsViewModel(repository, navigator, browseNavigator, tracker)
}
