package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import common.BindingScope
import common.FlowBinder
import common.FlowObservers
import kotlinx.coroutines.flow.Flow

/**
 * Block run in the binding scope: forwards user updates and agreement lists
 * from the bound flows to the view model.
 */
internal fun termsSyncLambda(
   model: AcceptTermsFragmentViewModel,
   flow: Flow<List<LegalContractAgreement>>
): suspend BindingScope.() -> Unit = {
   val binder = this as FlowBinder
   FlowObservers.observe(
      binder.bind(AcceptTermsFragmentViewModel.userProvider(model).userFlow()),
      ValuesUserFunctionRef(model)
   )
   FlowObservers.observe(binder.bind(flow), AgreementsFunctionRef(model))
}
