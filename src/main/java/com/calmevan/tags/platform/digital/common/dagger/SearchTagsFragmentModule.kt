package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment
import javax.inject.Provider
import common.BoundViewModelProvider as DaggerLazy
import o.ModelStore
import o.SearchTagsViewModel

abstract class SearchTagsFragmentModule {
    companion object  {
        /**
         * The fragment and factory go into a ModelStore, and the lazy wrapper defers each view
         * model lookup until get() is called.
         */
        fun provideSearchTagsViewModel(
            fragment: SearchTagsFragment,
            viewModelProvider: Provider<SearchTagsViewModel>
        ): DaggerLazy<SearchTagsViewModel> {
            return SearchTagsViewModelLazy(
                ModelStore(
                    fragment,
                    SearchTagsViewModelFactory(viewModelProvider)
                )
            )
        }
    }
}
