package common

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.AccountRepository
import app.ApiEnvironment
import com.calmevan.dev.menu.kinetic.DevMenuFragment
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AccountDialogNavigator
import o.BooleanToggle
import o.FeatureToggles
import o.Outcome
import o.SelectAccountLauncher
import o.UserIdSource
import o.imageLoader

/**
 * View logic of the account screen in the manage-account modal: it loads the signed-in user and
 * shows their name and round avatar (the screen's error when the request fails or nobody is signed in); switch
 * account opens the account selection; logout asks for confirmation in an alert modal and logs
 * out only on its primary answer; delete account, shown while its toggle is on, opens the
 * delete-account modal. Below them show the app's version and, outside production, the dev-menu
 * button, which opens the developer menu.
 */
class AccountDelegate @Inject constructor(
    private val navigator: AccountDialogNavigator,
    private val accountRepository: AccountRepository,
    private val userIdSource: UserIdSource,
    private val logoutHelper: TestLogout.LogoutHelper,
    private val selectAccountLauncher: SelectAccountLauncher,
    private val environment: ApiEnvironment,
    private val featureToggles: FeatureToggles,
) {

    fun bindViews(views: SimpleViewHost, fragment: Fragment) {
        val userName = views.requireView(R.id.account_user_name, TextView::class)
        val avatar = views.requireView(R.id.account_user_avatar, SimpleDraweeView::class)
        avatar.hierarchy.roundingParams = RoundingParams.asCircle()
        views.requireView(R.id.account_primary_button, View::class).setOnClickListener {
            selectAccountLauncher.launch(SelectAccountFragmentViewModel.Params(isEmbedded = false))
        }
        views.requireView(R.id.account_logout_button, View::class).setOnClickListener { showLogoutModal(it) }
        val deleteAccount = views.requireView(R.id.account_delete_account, View::class)
        deleteAccount.visibility = if (featureToggles.isEnabled(DELETE_ACCOUNT)) View.VISIBLE else View.GONE
        deleteAccount.setOnClickListener { navigator.showDeleteAccount() }
        val devMenuButton = views.requireView(R.id.dev_menu_button, View::class)
        devMenuButton.visibility = if (environment != ApiEnvironment.PROD) View.VISIBLE else View.GONE
        devMenuButton.setOnClickListener {
            app.FragmentNavigator(fragment.requireActivity()).show(DevMenuFragment(), DevMenuFragment.tag)
        }
        val context = fragment.requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        views.requireView(R.id.app_version, TextView::class).text = "${info.versionName ?: ""} (${info.longVersionCode})"
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val userId = userIdSource.getUserId()
            val outcome = if (userId == null) null else accountRepository.fetchUserById(userId)
            if (outcome is Outcome.Success) {
                userName.text = outcome.value.username
                avatar.imageLoader().load(outcome.value.imageUrl)
            } else {
                userName.setText(R.string.error_general)
            }
        }
    }

    private fun showLogoutModal(view: View) {
        val resources = view.resources
        navigator.showLogoutModal(
            AlertModalConfiguration(
                title = resources.getString(R.string.account_logout_title),
                positiveText = resources.getString(R.string.account_logout_button),
                negativeText = resources.getString(R.string.account_logout_cancel_button),
                tag = LOGOUT_MODAL_TAG,
            )
        )
    }

    /** Logs out when the logout modal is answered with its primary (logout) button. */
    fun onAlertModalResult(result: AlertModalResult) {
        if (result.label == LOGOUT_MODAL_TAG && result.action == ModalAction.PRIMARY) {
            logoutHelper.logout()
        }
    }

    companion object {
        const val LOGOUT_MODAL_TAG = "logout_modal_tag"

        /** Delete account's toggle; on unless a local override or the remote source turns it off. */
        val DELETE_ACCOUNT = BooleanToggle("delete_account", true, DigitalToggleGroup.Default)
    }
}
