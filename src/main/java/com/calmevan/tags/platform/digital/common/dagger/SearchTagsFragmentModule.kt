/*
 * Builds the view-model accessor for SearchTagsFragment. It wraps a ModelStore tied to the
 * fragment, whose factory draws instances from the injected Provider, inside
 * SearchTagsViewModelLazy.
 */
package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.BoundViewModelProvider as DaggerLazy
import o.ModelStore
import o.SearchTagsViewModel

@Module
abstract class SearchTagsFragmentModule {
    companion object  {
        @Provides
        fun provideSearchTagsViewModel(
            fragment: SearchTagsFragment,
            viewModelProvider: Provider<SearchTagsViewModel>
        ): DaggerLazy<SearchTagsViewModel> {
            // Nothing is created at injection time; the view model is requested from the
            // ModelStore only when get() is called on the returned object.
            return SearchTagsViewModelLazy(
                ModelStore(
                    fragment,
                    SearchTagsViewModelFactory(viewModelProvider)
                )
            )
        }
    }
}
