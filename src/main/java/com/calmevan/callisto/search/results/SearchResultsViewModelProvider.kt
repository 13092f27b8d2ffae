/*
 * Supplies the search results ViewModel on demand, built from the fragment currently held by the
 * FragmentDelegate.
 */
package com.calmevan.callisto.search.results

import androidx.fragment.app.createViewModelLazy
import shared.FragmentDelegate
import shared.SearchResultsViewModel

private class SearchResultsViewModelProvider(private val fragmentDelegate: FragmentDelegate) : () -> SearchResultsViewModel {
    override fun invoke(): SearchResultsViewModel = viewModelFor()

    private fun viewModelFor(): SearchResultsViewModel {
        // The fragment reference is read on every call, so it reflects the latest bind()
        val fragment = requireNotNull(fragmentDelegate.fragmentReference().get()) {
            "Attempting to get a ViewModel from a null fragment reference. Did you try to access this ViewModel\n" +
                "before the the FragmentDelegate's bind() method was called?"
        }
        // A new Lazy is built on each call and read at once. The fragment's ViewModelStore keeps
        // one instance per class, so repeated calls return the same ViewModel while that store
        // lives.
        return fragment.createViewModelLazy(
            viewModelClass = SearchResultsViewModel::class,
            storeProducer = { fragment.viewModelStore },
            extrasProducer = { fragment.defaultViewModelCreationExtras },
            factoryProducer = { fragment.defaultViewModelProviderFactory },
        ).value
    }
}
