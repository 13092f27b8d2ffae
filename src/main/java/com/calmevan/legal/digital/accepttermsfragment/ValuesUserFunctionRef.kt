/*
 * Function object bound to one view model, described to reflection as values(User);
 * termsSyncLambda observes the bound user flow with it.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.User
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the view model's values(User). */
class ValuesUserFunctionRef(model: AcceptTermsFragmentViewModel) :
   FunctionReferenceImpl(1, model, AcceptTermsFragmentViewModel::class.java, "values", "values(Lcom/raltabex/dto/User;)V", 0),
   (User) -> Unit {

   fun deliver(user: User) {
      // Each user passes to deliverUser with the model given to the constructor as receiver.
      AcceptTermsFragmentViewModel.deliverUser(receiver as AcceptTermsFragmentViewModel, user)
   }

   override fun invoke(p1: User) {
      deliver(p1)
   }
}
