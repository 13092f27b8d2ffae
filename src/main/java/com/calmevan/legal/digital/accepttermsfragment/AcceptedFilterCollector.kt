/*
 * Wraps a downstream collector, which AcceptedFilterFlow uses to filter its source.
 */
package com.calmevan.legal.digital.accepttermsfragment

import kotlinx.coroutines.flow.FlowCollector

internal class AcceptedFilterCollector(
   private val collector: FlowCollector<AcceptTermsFragmentViewModel.TermsState>
) : FlowCollector<AcceptTermsFragmentViewModel.TermsState> {
   override suspend fun emit(value: AcceptTermsFragmentViewModel.TermsState) {
      // Each state that is not accepted is dropped without being emitted.
      if (value.isAccepted()) {
         collector.emit(value)
      }
   }
}
