/*
 * Handles a picked suggestion by recording a query, filling the search view and then cancelling
 * input, in that order.
 */
package com.calmevan.callisto.search.results

class SearchResultsSuggestedSearch(private val delegate: SearchResultsFragmentDelegate, private val query: String) :
    (String) -> Unit {
    override operator fun invoke(seed: String) {
        // Records the query fixed at construction, not the seed passed in.
        delegate.controller.recordQuery(query)
        delegate.searchView.setText(seed)
        delegate.inputMethodManager.cancel(delegate.searchView.windowToken)
    }
}
