/*
 * Opens the complete-account fragment as a modal screen that can be popped with back, with its
 * parameters attached and the same dim animations on entering and leaving.
 */
package o

import app.FragmentNavigator
import common.withParameters as withParams

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel

class CompleteAccountNavigator @InjectConstructor constructor(private val navigator: FragmentNavigator) {

    fun showCompleteAccount(params: CompleteAccountFragmentViewModel.Params) {
        // The fragment is added to the back stack, so back navigation returns to the previous
        // screen and replays the dim-out animation.
        navigator.show(
            CompleteAccountFragment().withParams(params),
            enter = R.anim.modal_dim_in,
            exit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out,
            addToBackStack = true
        )
    }
}
