package app

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel

class CreateAccountRouter @Injected constructor(private val navigator: Navigator) {

  fun dispose() {
    navigator.close()
  }

  fun showCreateAccount(params: CreateAccountFragmentViewModel.Params) {
    // The same dim animations are used for push and pop, so entering and leaving look alike.
    navigator.showFragment(CreateAccountFragment().withParams(params), enterAnim = R.anim.modal_dim_in, exitAnim = R.anim.modal_dim_out, popEnterAnim = R.anim.modal_dim_in, popExitAnim = R.anim.modal_dim_out)
  }
}
