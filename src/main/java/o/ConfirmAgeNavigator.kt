package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment

class ConfirmAgeNavigator @Injectable constructor(private val target: FragmentNavigator) {
    fun show(params: CompleteAccountFragmentViewModel.Params) {
        // Shows the age confirmation screen with params as fragment arguments. Enter and pop-enter
        // share one dim animation, and exit and pop-exit share the other.
        target.showFragment(
            fragment = ConfirmAgeFragment().withArguments(params),
            enterAnim = R.anim.modal_dim_in,
            exitAnim = R.anim.modal_dim_out,
            popEnterAnim = R.anim.modal_dim_in,
            popExitAnim = R.anim.modal_dim_out,
        )

        val step = sequenceA + 9
        sequenceB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Call counters; their parity selects the branch above.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    }
}
