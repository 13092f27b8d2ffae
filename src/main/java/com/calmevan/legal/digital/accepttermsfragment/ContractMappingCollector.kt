/*
 * Turns each view state into display items: buildContractItems receives the state plus
 * contractOptions(), which is read again on every emission, and its result goes downstream.
 */
package com.calmevan.legal.digital.accepttermsfragment

import kotlinx.coroutines.flow.FlowCollector
import common.ContractItem

internal class ContractMappingCollector<T>(
    private val collector: FlowCollector<List<ContractItem>>,
    private val model: AcceptTermsFragmentViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val properties = value as AcceptTermsFragmentViewModel.ViewState
        collector.emit(
            model.buildContractItems(
                properties,
                model.contractOptions()
            )
        )
    }
}
