/*
 * Opens ConfirmAgeFragment through the injected FragmentNavigator, passing the params as fragment
 * arguments.
 */
package o

import app.FragmentNavigator

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment

/**
 * This class handles navigation to the [ConfirmAgeFragment].
 */
class ConfirmAgeNavigation @InjectedConstructor constructor(private val navigator: FragmentNavigator) {
    fun showConfirmAge(params: CompleteAccountFragmentViewModel.Params) {
        // The same dim-in and dim-out pair is used for forward and back navigation, so the screen
        // dims the same way both ways.
        navigator.show(
            common.FragmentArguments.withParameter(ConfirmAgeFragment() as Fragment, params),
            enter = CommonR.anim.modal_dim_in,
            exit = CommonR.anim.modal_dim_out,
            popEnter = CommonR.anim.modal_dim_in,
            popExit = CommonR.anim.modal_dim_out
        )
    }
}
