package com.calmevan.legal.digital.accepttermsfragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the states of the source for which isAccepted() holds. */
internal class AcceptedFilterFlow(
   private val source: Flow<AcceptTermsFragmentViewModel.TermsState>
) : Flow<AcceptTermsFragmentViewModel.TermsState> {
   /**
    * Each collect re-collects the source; its completion and errors reach the caller directly.
    */
   override suspend fun collect(collector: FlowCollector<AcceptTermsFragmentViewModel.TermsState>) {
      source.collect(AcceptedFilterCollector(collector))
   }
}
