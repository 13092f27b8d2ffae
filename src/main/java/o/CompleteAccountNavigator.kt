package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel

class CompleteAccountNavigator @InjectConstructor constructor(private val navigator: FragmentNavigator) {

    fun showCompleteAccount(params: CompleteAccountFragmentViewModel.Params) {
        // Opens as a modal with dim animations for every transition; kept on the back stack so
        // Back pops it with modal_dim_out.
        navigator.navigate(
            CompleteAccountFragment().withParams(params),
            enterAnim = R.anim.modal_dim_in,
            exitAnim = R.anim.modal_dim_out,
            popEnterAnim = R.anim.modal_dim_in,
            popExitAnim = R.anim.modal_dim_out,
            addToBackStack = true
        )
    }
}
