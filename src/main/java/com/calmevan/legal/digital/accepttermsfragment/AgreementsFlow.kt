package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state of the source to its agreement list. */
internal class AgreementsFlow(
   private val source: Flow<AcceptTermsFragmentViewModel.TermsState>
) : Flow<List<LegalContractAgreement>> {
   /**
    * Each collect starts a fresh collection of the source; nothing is shared or cached between
    * collectors.
    */
   override suspend fun collect(collector: FlowCollector<List<LegalContractAgreement>>) {
      source.collect(AgreementMappingCollector(collector))
   }
}
