/*
 * Collects a Unit flow and ignores each value.
 */
package com.calmevan.callisto.search.results

import kotlinx.coroutines.flow.FlowCollector

private class UnitFlowCollector(private val delegate: SearchResultsFragmentDelegate) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = collectUnit(value)

    suspend fun collectUnit(unit: Unit) {
        // Each emission, whatever its source, invalidates everything in the delegate's
        // searchResults.
        delegate.searchResults.invalidateAll()
    }
}
