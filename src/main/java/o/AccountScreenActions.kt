/*
 * Lets an account screen show exit and logout alert modals, open profile management and close
 * itself. Both modals are shown through the activity's support fragment manager under fixed tags,
 * and isLogoutModal lets a caller recognise the logout modal from a tag it is given. The exit
 * modal takes a configuration from the caller, while the logout modal builds its own from string
 * resources.
 */
package o

import app.ResourceProvider as StringProvider
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration

class AccountScreenActions @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val strings: StringProvider,
    private val navigator: AppNavigator
) {

    fun showExitModal(config: AlertModalConfiguration) = AlertModal.newInstance(config).show(
        activity.supportFragmentManager,
        EXIT_MODAL_TAG
    )

    fun showLogoutModal() {
        // The three strings are loaded in turn by nested let blocks. The logout tag is set both
        // inside the configuration and as the fragment tag.
        strings.getString(R.string.account_logout_title).let { title ->
            strings.getString(R.string.account_logout_button).let { confirm ->
                strings.getString(R.string.account_logout_cancel_button).let {
                    AlertModal.newInstance(
                        AlertModalConfiguration(
                            tag = LOGOUT_MODAL_TAG,
                            title = title,
                            confirmButtonText = confirm,
                            dismissButtonText = it
                        )
                    ).show(
                        activity.supportFragmentManager,
                        LOGOUT_MODAL_TAG
                    )
                }
            }
        }
    }

    /**
     * A null tag or any other tag gives false.
     */
    fun isLogoutModal(tag: String?) = LOGOUT_MODAL_TAG == tag

    fun onManageProfile() {
        navigator.navigate(NavigationSource.ManageProfile)
    }

    fun finish() {
        activity.finishAfterTransition()
    }

    companion object {
        private const val EXIT_MODAL_TAG = "ExitModalTag"
        private const val LOGOUT_MODAL_TAG = "LogoutModalTag"
    }
}
