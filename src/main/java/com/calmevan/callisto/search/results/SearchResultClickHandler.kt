/*
 * Wraps the callbacks' onResultClick as a function value, forwarding each clicked result header
 * unchanged.
 */
package com.calmevan.callisto.search.results

import shared.ResultHeader
import shared.SearchResultsCallbacks

internal class SearchResultClickHandler(private val receiver: SearchResultsCallbacks) : (ResultHeader) -> Unit {
    override fun invoke(header: ResultHeader) = receiver.onResultClick(header)
}
