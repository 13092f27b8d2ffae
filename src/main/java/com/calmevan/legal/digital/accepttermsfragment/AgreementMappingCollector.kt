/*
 * Emits each incoming terms state downstream as its agreements() list, one emission per state;
 * AgreementsFlow routes its source through this collector.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementMappingCollector(
   private val collector: FlowCollector<List<LegalContractAgreement>>
) : FlowCollector<AcceptTermsFragmentViewModel.TermsState> {
   override suspend fun emit(value: AcceptTermsFragmentViewModel.TermsState) {
      collector.emit(value.agreements())
   }
}
