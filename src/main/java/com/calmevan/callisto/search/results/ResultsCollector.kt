/*
 * Collects Unit signals from a flow and, for each emission, calls cancel() on the delegate's root
 * view.
 */
package com.calmevan.callisto.search.results

import kotlinx.coroutines.flow.FlowCollector

internal class ResultsCollector(private val delegate: SearchResultsFragmentDelegate) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = onEmitted(value)

    /**
     * The emitted value carries nothing, so only the signal's arrival matters.
     */
    suspend fun onEmitted(unit: Unit) {
        SearchResultsFragmentDelegate.getRootView(delegate).cancel()
    }
}
