package app

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment
import common.withParameters as withParams
import app.FragmentNavigator as Navigator

class CreateAccountRouter @Injected constructor(private val navigator: Navigator) : shared.CreateAccountRouter {

  fun dispose() {
    navigator.popUntil(CreateAccountFragment::class.java.simpleName)
  }

  fun showCreateAccount(params: CreateAccountFragmentViewModel.Params) {
    // The same dim animations are used for push and pop, so entering and leaving look alike.
    navigator.show(CreateAccountFragment().withParams(params), enter = R.anim.modal_dim_in, exit = R.anim.modal_dim_out, popEnter = R.anim.modal_dim_in, popExit = R.anim.modal_dim_out)
  }

  /** The new account waits for its email to be verified: the create-account screen closes before the verification screen. */
  override fun showVerificationPending(email: String) = dispose()

  /** The new account is ready: the create-account screen closes before the next step. */
  override fun showAccountCreated(email: String) = dispose()

  /** The terms of a new account (the TV screen's "view terms" button), in their dialog. */
  override fun showTerms() {
    navigator.showDialog(ViewTermsFragment(), ViewTermsFragment.TAG)
  }
}
