/*
 * Wraps SearchResultsActions as a function value that forwards each Cancel to cancelAll unchanged.
 */
package com.calmevan.callisto.search.results

import app.SearchResultsActions
import app.SearchResultsActions.Cancel

class SearchResultsEpoxyCancelAll(private val receiver: SearchResultsActions) : (Cancel) -> Unit {
    override operator fun invoke(problem: Cancel) = receiver.cancelAll(problem)
}
