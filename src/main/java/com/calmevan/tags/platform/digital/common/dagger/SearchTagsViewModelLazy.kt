/*
 * Adapts a ModelStore to the DaggerLazy interface, resolving SearchTagsViewModel from the store on
 * each get() call.
 */
package com.calmevan.tags.platform.digital.common.dagger

import common.BoundViewModelProvider as DaggerLazy
import o.ModelStore
import o.SearchTagsViewModel

class SearchTagsViewModelLazy(private val viewModelProvider: ModelStore) :
    DaggerLazy<SearchTagsViewModel> {

    /**
     * Delegates to loadViewModel and keeps no reference of its own.
     */
    override fun get(): SearchTagsViewModel {
        return loadViewModel()
    }

    fun loadViewModel(): SearchTagsViewModel {
        return viewModelProvider.get(SearchTagsViewModel::class.java)
    }
}
