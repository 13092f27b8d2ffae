/*
 * For each terms state, asks the view model to build the agreement item list and emits that list
 * downstream; ChannelFlow collects its source through this.
 */
package com.calmevan.legal.digital.accepttermsfragment

import common.AgreementItem
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelAgreementCollector(
   private val collector: FlowCollector<List<AgreementItem>>,
   private val model: AcceptTermsFragmentViewModel
) : FlowCollector<AcceptTermsFragmentViewModel.TermsState> {
   override suspend fun emit(value: AcceptTermsFragmentViewModel.TermsState) {
      // The model's item factory is fetched again for every state.
      val list = AcceptTermsFragmentViewModel.buildItems(model, value, AcceptTermsFragmentViewModel.itemFactory(model))
      collector.emit(list)
   }
}
