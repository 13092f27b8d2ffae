/*
 * Wraps the callbacks' onQueryClick as a function value, forwarding each clicked query unchanged
 * to it.
 */
package com.calmevan.callisto.search.results

import shared.SearchResultsCallbacks

internal class SearchQueryClickHandler(private val receiver: SearchResultsCallbacks) : (SearchResultsCallbacks.Query) -> Unit {
    override fun invoke(query: SearchResultsCallbacks.Query) = receiver.onQueryClick(query)
}
