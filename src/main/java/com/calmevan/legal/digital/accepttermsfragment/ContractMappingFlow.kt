/*
 * Wraps a view-state flow so collectors receive lists of contract items; each collect call
 * collects the upstream once more via ContractMappingCollector, sharing one model.
 */
package com.calmevan.legal.digital.accepttermsfragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import common.ContractItem

internal class ContractMappingFlow(
    private val flow: Flow<AcceptTermsFragmentViewModel.ViewState>,
    private val model: AcceptTermsFragmentViewModel
) : Flow<List<ContractItem>> {
    override suspend fun collect(collector: FlowCollector<List<ContractItem>>) {
        flow.collect(ContractMappingCollector(collector, model))
    }
}
