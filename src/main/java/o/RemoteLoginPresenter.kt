package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment

class RemoteLoginPresenter @isRequiredByNullability constructor(
    private val activity: FragmentActivity,
    private val navigator: LoginNavigator,
    private val loginRepository: LoginRepository
) {

    fun showRemoteLogin(email: String) {
        // Close any open sheet first so a second is not stacked on it.
        dismissExistingDialog()
        navigator.showLogin(
            RemoteLoginBottomSheetDialogFragment.newInstance(email),
            RemoteLoginBottomSheetDialogFragment.fragmentTag()
        )
    }

    fun login(email: String) {
        loginRepository.start(email)
    }

    fun dismissExistingDialog() {
        // Finds the sheet by the tag it was shown with; nothing found does nothing.
        DialogFinder.findDialog(activity, RemoteLoginBottomSheetDialogFragment.fragmentTag())?.dismiss()
    }
}
