/*
 * Opens the email verification screen as a new fragment carrying the given params, using the dim
 * animations for both entering and popping. It closes the screen through the same navigator with a
 * back press.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

public class EmailVerificationLauncher @Injectable constructor(private val navigator: FragmentNavigator) {
    public fun show(params: EmailVerificationFragmentViewModel.Params) {
        navigator.show(
            EmailVerificationFragment().withArguments(params),
            enter = R.anim.modal_dim_in,
            exit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out
        )
    }

    public fun dismiss() {
        navigator.onBackPressed()
    }
}
