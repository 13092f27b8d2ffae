/*
 * Wraps the callbacks' onResultSelected as a function value, forwarding each selected result
 * header unchanged.
 */
package com.calmevan.callisto.search.results

import shared.ResultHeader
import shared.SearchResultsCallbacks

internal class SearchResultSelectHandler(private val receiver: SearchResultsCallbacks) : (ResultHeader) -> Unit {
    override fun invoke(header: ResultHeader) = receiver.onResultSelected(header)
}
