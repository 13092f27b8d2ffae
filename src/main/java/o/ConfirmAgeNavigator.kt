/*
 * Opens the age-confirmation screen as a modal: show puts the params into a new
 * ConfirmAgeFragment's arguments and passes it to the injected FragmentNavigator with dim
 * animations for push and pop.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment

class ConfirmAgeNavigator @Injectable constructor(private val target: FragmentNavigator) {
    fun show(params: CompleteAccountFragmentViewModel.Params) {
        target.show(
            fragment = ConfirmAgeFragment().withArguments(params),
            enter = R.anim.modal_dim_in,
            exit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out,
        )

        // sequenceA is never written in this class, so step is always 9, odd, and the throw below
        // is never reached.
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
