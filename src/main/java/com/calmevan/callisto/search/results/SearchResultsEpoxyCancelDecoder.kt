/*
 * Wraps SearchResultsActions as a function value that forwards each WebPDecoder to cancelDecoder
 * unchanged.
 */
package com.calmevan.callisto.search.results

import app.SearchResultsActions
import app.WebPDecoder

class SearchResultsEpoxyCancelDecoder(private val receiver: SearchResultsActions) : (WebPDecoder) -> Unit {
    override operator fun invoke(decoder: WebPDecoder) = receiver.cancelDecoder(decoder)
}
