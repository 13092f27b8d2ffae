/*
 * Shows the remote login bottom sheet for an email through the navigator, closing any sheet
 * already found under its tag. Login requests go straight to the login repository.
 */
package o

import androidx.fragment.app.FragmentActivity
import app.AuthSessionManager as LoginRepository
import app.FragmentNavigator as LoginNavigator
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment
import javax.inject.Inject

class RemoteLoginPresenter @Inject constructor(
    private val activity: FragmentActivity,
    private val navigator: LoginNavigator,
    private val loginRepository: LoginRepository
) {

    fun showRemoteLogin(email: String) {
        // Runs first, so a repeated call closes the earlier sheet before showing one for the new
        // email.
        dismissExistingDialog()
        navigator.showDialog(
            RemoteLoginBottomSheetDialogFragment.newInstance(email),
            RemoteLoginBottomSheetDialogFragment.TAG
        )
    }

    fun login(email: String) {
        loginRepository.login(email)
    }

    fun dismissExistingDialog() {
        // Does nothing when no fragment has this tag.
        FragmentFinder.findByTag(activity, RemoteLoginBottomSheetDialogFragment.TAG)?.dismiss()
    }
}
