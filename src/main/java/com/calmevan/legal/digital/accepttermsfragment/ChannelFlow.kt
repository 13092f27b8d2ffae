package com.calmevan.legal.digital.accepttermsfragment

import common.AgreementItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state of the source to the item list built by the view model. */
internal class ChannelFlow(
   private val source: Flow<AcceptTermsFragmentViewModel.TermsState>,
   private val model: AcceptTermsFragmentViewModel
) : Flow<List<AgreementItem>> {
   /**
    * Every collector triggers its own collection of the source, so the items are built separately
    * for each collector.
    */
   override suspend fun collect(collector: FlowCollector<List<AgreementItem>>) {
      source.collect(ChannelAgreementCollector(collector, model))
   }
}
