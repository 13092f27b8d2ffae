/*
 * Opens and closes the login screen through the injected modal dialog helper; show puts a new
 * login fragment built from the request on screen, and dismiss hands off to the helper.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.login.LoginFragment
import com.calmevan.onboarding.digital.login.LoginRequest

class LoginDialogPresenter @InjectedConstructor constructor(private val dialogHelper: ModalDialogHelper) {

    // Shows the login fragment as a modal with dim transitions
    fun show(request: LoginRequest) {
        // Pop transitions reuse the same dim-in and dim-out pair, so going back animates the same
        // way as opening and closing.
        dialogHelper.show(
            LoginFragment.newInstance(request) as Fragment,
            enterAnim = R.anim.modal_dim_in,
            exitAnim = R.anim.modal_dim_out,
            popEnterAnim = R.anim.modal_dim_in,
            popExitAnim = R.anim.modal_dim_out
        )
    }

    fun dismiss() {
        dialogHelper.dismiss()
    }
}
