/*
 * Function object bound to one view model; its reflection metadata names cancel(List).
 * termsSyncLambda observes the bound agreement flow with it.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the view model's cancel(List). */
class AgreementsFunctionRef(model: AcceptTermsFragmentViewModel) :
   FunctionReferenceImpl(1, model, AcceptTermsFragmentViewModel::class.java, "cancel", "cancel(Ljava/util/List;)V", 0),
   (List<LegalContractAgreement>) -> Unit {

   override fun invoke(p1: List<LegalContractAgreement>) {
      deliver(p1)
   }

   fun deliver(list: List<LegalContractAgreement>) {
      // The receiver is the model given to the constructor, cast back from the reference's untyped
      // bound receiver.
      AcceptTermsFragmentViewModel.deliverAgreements(receiver as AcceptTermsFragmentViewModel, list)
   }
}
