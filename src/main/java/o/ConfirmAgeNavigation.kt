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
        // The same dim animations play on push and pop, so the modal fades alike whether shown or
        // dismissed.
        navigator.show(
            FragmentArguments.attach(ConfirmAgeFragment() as Fragment, params),
            enterAnim = CommonR.anim.modal_dim_in,
            exitAnim = CommonR.anim.modal_dim_out,
            popEnterAnim = CommonR.anim.modal_dim_in,
            popExitAnim = CommonR.anim.modal_dim_out
        )
    }
}
