package com.calmevan.callisto.search.di

import com.calmevan.callisto.search.universalsearch.UniversalSearchArgs
import com.calmevan.callisto.search.universalsearch.UniversalSearchFragment

import common.BundleArgumentReader
import common.ResourceProvider
import common.ResourceSource
import common.ResourceSourceImpl
import common.SearchFilter
import common.SearchFilterImpl
import common.SearchState
import common.SearchStateImpl

/**
 * Provides the objects needed by a [UniversalSearchFragment].
 */
interface UniversalSearchFragmentModule {
    /**
     * Provides different types of objects.
     */
    companion object {
        /**
         * Reads the [UniversalSearchArgs] from the arguments of a [UniversalSearchFragment].
         *
         * @param fragment The `UniversalSearchFragment` being created.
         * @return The `UniversalSearchArgs` stored in the fragment's arguments.
         * @throws IllegalArgumentException If the fragment doesn't include the creation
         *   arguments.
         */
        fun provideUniversalSearchArgs(fragment: UniversalSearchFragment): UniversalSearchArgs =
                requireNotNull(
                        BundleArgumentReader.getParcelable(
                                fragment.requireArguments(),
                                "UNIVERSAL_SEARCH_ARGS",
                                UniversalSearchArgs::class.java,
                        ),
                )

        /**
         * Each call wraps the given system resources in a new ResourceSourceImpl.
         */
        fun provideResourceSource(systemResources: ResourceProvider): ResourceSource = ResourceSourceImpl(
                systemResources,
        )

        /**
         * Each call returns a new SearchStateImpl starting from 0, so two callers never get the
         * same instance from here.
         */
        fun provideSearchState(): SearchState = SearchStateImpl(0)

        /**
         * Each call returns a new SearchFilterImpl starting from 0, so two callers never get the
         * same instance from here.
         */
        fun provideSearchFilter(): SearchFilter = SearchFilterImpl(0)
    }
}
