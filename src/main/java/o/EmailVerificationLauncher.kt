package o

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

/**
 * Shows the verification screen as a modal and closes it through the same navigator back stack.
 */
public class EmailVerificationLauncher @Injectable constructor(private val navigator: FragmentNavigator) {
    public fun show(params: EmailVerificationFragmentViewModel.Params) {
        // The same dim animation is used for enter, exit and both pop directions.
        navigator.navigate(
            EmailVerificationFragment().withArgs(params),
            animIn = R.anim.modal_dim_in,
            animOut = R.anim.modal_dim_out,
            popAnimIn = R.anim.modal_dim_in,
            popAnimOut = R.anim.modal_dim_out
        )
    }

    public fun dismiss() {
        navigator.goBack()
    }
}
