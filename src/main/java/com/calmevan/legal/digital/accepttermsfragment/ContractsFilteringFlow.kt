/*
 * Wraps a view-state flow so collectors only see states whose isReady() is true; each collect
 * starts a fresh upstream collection through FilteringCollector.
 */
package com.calmevan.legal.digital.accepttermsfragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContractsFilteringFlow(
    private val flow: Flow<AcceptTermsFragmentViewModel.ViewState>
) : Flow<AcceptTermsFragmentViewModel.ViewState> {
    override suspend fun collect(collector: FlowCollector<AcceptTermsFragmentViewModel.ViewState>) {
        flow.collect(FilteringCollector(collector))
    }
}
