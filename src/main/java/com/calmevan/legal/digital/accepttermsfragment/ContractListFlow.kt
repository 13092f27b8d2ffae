/*
 * Exposes a view-state flow as a flow of contract lists; each collect call starts a new collection
 * of the upstream flow through ContractListCollector.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContractListFlow(
    private val flow: Flow<AcceptTermsFragmentViewModel.ViewState>
) : Flow<List<LegalContractAgreement>> {
    override suspend fun collect(collector: FlowCollector<List<LegalContractAgreement>>) {
        flow.collect(ContractListCollector(collector))
    }
}
