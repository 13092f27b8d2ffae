/*
 * Exposes the delegate's nullable resultCount as a function, read anew on every call.
 */
package com.calmevan.callisto.search.results

class SearchResultsEpoxyLookup(private val delegate: SearchResultsFragmentDelegate) : () -> Int? {
    override operator fun invoke(): Int? = delegate.resultCount
}
