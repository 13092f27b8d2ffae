package com.calmevan.callisto.search.di

import app.DefaultBrowseNavigator
import app.EnvironmentConfig
import app.FragmentNavigator
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragment
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.callisto.search.results.SearchResultsFragment
import common.ArtistClassesMapper
import common.ArtistRepository
import common.ClassActionHandler
import common.ClassNavigator
import common.Router
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import o.CreatorSearchApi
import o.KPropertyImplAccessor
import o.SearchNavigator
import o.SearchRepository
import o.SearchResultsViewModel
import o.ServiceFactory
import o.ViewModelKey
import shared.AnalyticsTracker

/** The search screens' injectors (MainActivityModule includes it): the search results screen and the artist page. */
@Module
abstract class SearchInjectorsModule {
    @ContributesAndroidInjector(modules = [SearchResultsFragmentModule::class])
    abstract fun contributesSearchResultsFragment(): SearchResultsFragment

    @ContributesAndroidInjector(modules = [SearchArtistPageFragmentModule::class])
    abstract fun contributesSearchArtistPageFragment(): SearchArtistPageFragment
}

/** The search service, which the search results and the artist page both ask. */
@Module
class SearchServiceModule {
    @Provides
    fun provideCreatorSearchApi(networkFactory: ServiceFactory, config: EnvironmentConfig): CreatorSearchApi =
        networkFactory.createService(config.baseUrl(), CreatorSearchApi::class.java)
}

/** The search results screen's view model (built by the screen's default factory) and its search service. */
@Module(includes = [SearchServiceModule::class])
class SearchResultsFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(SearchResultsViewModel::class)
    fun provideViewModel(
        repository: SearchRepository,
        navigator: FragmentNavigator,
        browseNavigator: DefaultBrowseNavigator,
        tracker: AnalyticsTracker,
        searchNavigator: SearchNavigator,
    ): KPropertyImplAccessor = SearchResultsViewModel(repository, navigator, browseNavigator, tracker, searchNavigator)
}

/** The artist page's view model (built by the screen's default factory); its classes come through the search service. */
@Module(includes = [SearchServiceModule::class])
class SearchArtistPageFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(SearchArtistPageFragmentViewModel::class)
    fun provideViewModel(
        router: Router,
        repository: ArtistRepository,
        mapper: ArtistClassesMapper,
        navigator: ClassNavigator,
        actionHandler: ClassActionHandler,
        tracker: AnalyticsTracker,
    ): KPropertyImplAccessor = SearchArtistPageFragmentViewModel(router, repository, mapper, navigator, actionHandler, tracker)
}
