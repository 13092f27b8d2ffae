/*
 * Forwards each incoming view state's contracts() list to the wrapped collector, one list per
 * state.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.FlowCollector

/**
 * Basic flow mapping
 */
internal class ContractListCollector<T>(
    private val collector: FlowCollector<List<LegalContractAgreement>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value is not a ViewState.
        val properties: AcceptTermsFragmentViewModel.ViewState =
            value as AcceptTermsFragmentViewModel.ViewState
        collector.emit(properties.contracts())
    }
}
