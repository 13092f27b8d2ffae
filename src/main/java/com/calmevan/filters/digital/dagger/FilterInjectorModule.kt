/*
 * Wires the filter screens into Dagger by generating member injectors for ten filter UI types and
 * binding the filter interfaces they depend on. Each of the five Filter* interfaces is resolved
 * through ImplementationSelector from a pair of Lazy implementations, so the choice is made when
 * the binding is provided. Content filter services and configs are bound under FilterContentType
 * qualifiers, so a consumer must request the same type string to receive the matching binding.
 */
package com.calmevan.filters.digital.dagger

import com.calmevan.filters.digital.collectionfilters.CollectionFilter
import com.calmevan.filters.digital.collectionfilters.CollectionFilterDifficulty
import com.calmevan.filters.digital.collectionfilters.CollectionFilterInstructor
import com.calmevan.filters.digital.collectionfilters.CollectionFilterLength
import com.calmevan.filters.digital.collectionfilters.CollectionFilterOption
import com.calmevan.filters.digital.collectionfilters.FilterToggleWithSwitch
import com.calmevan.filters.digital.stickyheader.StickyHeader
import com.calmevan.filters.digital.subscreen.SubFilterFragment
import com.calmevan.filters.digital.togglefilters.FilterToggle
import com.calmevan.filters.digital.togglefilters.ToggleFilters

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import common.AlternateFilterAnalytics
import common.AlternateFilterMapper
import common.AlternateFilterNavigator
import common.AlternateFilterPreferences
import common.AlternateFilterRepository
import common.CircuitsFilterConfig
import common.ContentFilterConfig
import common.ContentFilterService
import common.DefaultContentFilterService
import common.FilterAnalytics
import common.FilterContentType
import common.FilterDataSource
import common.FilterMapper
import common.FilterNavigator
import common.FilterPreferences
import common.FilterRepository
import common.ImplementationSelector
import common.OnDemandFilterConfig
import common.PrimaryFilterAnalytics
import common.PrimaryFilterMapper
import common.PrimaryFilterNavigator
import common.PrimaryFilterPreferences
import common.PrimaryFilterRepository

/**
 * Contains specifications for how objects should be bound.
 */
@Module

abstract class  FilterInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributeFilterToggle(): FilterToggle

    @ContributesAndroidInjector
    abstract fun contributeSubFilterFragment(): SubFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeCollectionFilterOption(): CollectionFilterOption

    @ContributesAndroidInjector
    abstract fun contributeCollectionFilter(): CollectionFilter

    @ContributesAndroidInjector
    abstract fun contributeStickyHeader(): StickyHeader

    @ContributesAndroidInjector
    abstract fun contributeCollectionFilterInstructor(): CollectionFilterInstructor

    @ContributesAndroidInjector
    abstract fun contributeCollectionFilterDifficulty(): CollectionFilterDifficulty

    @ContributesAndroidInjector
    abstract fun contributeFilterToggleWithSwitch(): FilterToggleWithSwitch

    @ContributesAndroidInjector
    abstract fun contributeToggleFilters(): ToggleFilters

    @ContributesAndroidInjector
    abstract fun contributeCollectionFilterLength(): CollectionFilterLength

    companion object {
        // Each of these bindings lets the selector pick one of two lazily created implementations.
        @Provides
        fun provideFilterRepository(
            selector: ImplementationSelector,
            provider: Lazy<PrimaryFilterRepository>,
            provider2: Lazy<AlternateFilterRepository>
        ): FilterRepository = selector.select(provider, alternate = provider2)

        /**
         * Because both arguments are Lazy, Dagger constructs neither analytics implementation
         * until the selector calls get() on one of them.
         */
        @Provides
        fun provideFilterAnalytics(
            selector: ImplementationSelector,
            provider: Lazy<PrimaryFilterAnalytics>,
            provider2: Lazy<AlternateFilterAnalytics>
        ): FilterAnalytics = selector.select(
            provider, alternate = provider2
        )

        @Provides
        fun provideFilterNavigator(
            selector: ImplementationSelector,
            provider: Lazy<PrimaryFilterNavigator>,
            provider2: Lazy<AlternateFilterNavigator>
        ): FilterNavigator = selector.select(provider, alternate = provider2)

        @Provides
        fun provideFilterPreferences(
            selector: ImplementationSelector,
            provider: Lazy<PrimaryFilterPreferences>,
            provider2: Lazy<AlternateFilterPreferences>
        ): FilterPreferences = selector.select(provider, alternate = provider2)

        @Provides
        fun provideFilterMapper(
            selector: ImplementationSelector,
            provider: Lazy<PrimaryFilterMapper>,
            provider2: Lazy<AlternateFilterMapper>
        ): FilterMapper =
            selector.select(provider, alternate = provider2)

        /**
         * Each qualified service binding builds a new DefaultContentFilterService around the
         * single FilterDataSource binding. The circuits, scheduled and on_demand services differ
         * only by qualifier, not by how they are constructed.
         */
        @Provides
        @FilterContentType(type = "circuits")
        fun provideCircuitsContentFilterService(
            provider: FilterDataSource
        ): ContentFilterService = DefaultContentFilterService(provider)

        /**
         * A consumer asking for ContentFilterService qualified with type "scheduled" gets this
         * one. An unqualified request for ContentFilterService matches none of these bindings.
         */
        @Provides
        @FilterContentType(type = "scheduled")
        fun provideScheduledContentFilterService(
            provider: FilterDataSource
        ): ContentFilterService = DefaultContentFilterService(provider)

        /**
         * The cast widens CircuitsFilterConfig to the interface so it can be bound under the
         * circuits qualifier. If the type were not a ContentFilterConfig, the cast would throw
         * ClassCastException when the binding is provided.
         */
        @Provides
        @FilterContentType(type = "circuits")
        fun provideCircuitsFilterConfig(
            config: CircuitsFilterConfig
        ): ContentFilterConfig = config as ContentFilterConfig

        @Provides
        @FilterContentType(type = "on_demand")
        fun provideOnDemandContentFilterService(
            provider: FilterDataSource
        ): ContentFilterService = DefaultContentFilterService(provider)

        /**
         * Pairs with the on_demand service above, so both the service and the config can be
         * injected with the same qualifier string.
         */
        @Provides
        @FilterContentType(type = "on_demand")
        fun provideOnDemandFilterConfig(
            config: OnDemandFilterConfig
        ): ContentFilterConfig = config as ContentFilterConfig

    }


}
