/*
 * Shows exit and logout confirmation modals on the host activity's fragment manager, sends the
 * user to profile management through the app navigator, and closes the activity. The logout
 * modal's title and button texts come from the string provider. Callers can recognise the logout
 * modal by passing a tag to isLogoutModalTag.
 */
package app

import app.ResourceProvider as StringProvider
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration

class AccountExitNavigator @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val stringProvider: StringProvider,
    private val navigator: AppNavigator
) {

    fun showExitModal(configuration: AlertModalConfiguration) {
        AlertModal
            .newInstance(configuration)
            .show(activity.supportFragmentManager, "ExitModalTag")
    }

    /**
     * The literal "LogoutModalTag" is used three times: as the configuration tag, as the fragment
     * tag, and in isLogoutModalTag, so changing one means changing all three.
     */
    fun showLogoutModal() {
        val configuration = with(stringProvider) {
            AlertModalConfiguration(
                tag = "LogoutModalTag",
                title = getString(AccountResources.string.account_logout_title),
                primaryButtonText = getString(AccountResources.string.account_logout_button),
                secondaryButtonText = getString(AccountResources.string.account_logout_cancel_button)
            )
        }

        AlertModal
            .newInstance(configuration)
            .show(activity.supportFragmentManager, "LogoutModalTag")
    }

    fun isLogoutModalTag(tag: String?): Boolean = "LogoutModalTag" == tag

    fun navigateToManageProfile() {
        navigator.navigateTo(NavigationSource.ManageProfile)
    }

    fun finish() = activity.finishAfterTransition()

    companion object {}
}
