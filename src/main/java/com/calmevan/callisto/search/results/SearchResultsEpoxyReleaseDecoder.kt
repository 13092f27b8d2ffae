/*
 * Wraps SearchResultsActions as a function value that forwards each WebPDecoder to releaseDecoder
 * unchanged.
 */
package com.calmevan.callisto.search.results

import app.SearchResultsActions
import app.WebPDecoder

class SearchResultsEpoxyReleaseDecoder(private val receiver: SearchResultsActions) : (WebPDecoder) -> Unit {
    override operator fun invoke(decoder: WebPDecoder) = receiver.releaseDecoder(decoder)
}
