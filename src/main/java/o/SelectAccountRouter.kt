/*
 * Opens the account-selection fragment with the given params through the injected navigator, then
 * steps this class's own private counters.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel

class SelectAccountRouter @Injectable constructor(private val navigator: FragmentNavigator) {

    /**
     * The same dim animations play on entry and exit. The fragment joins the back stack without
     * clearing it, so back returns to the screen beneath.
     */
    fun showSelectAccount(params: SelectAccountFragmentViewModel.Params) {
        navigator.show(
            fragment = SelectAccountFragment().withArguments(params),
            enter = R.anim.modal_dim_in,
            exit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out,
            addToBackStack = true,
            clearFirst = false
        )
        val next = counterA + 123
        counterB = next % 128
    }

    private companion object {
        var counterA = 1
        var counterB = 0
    }
}
