/*
 * Renders an account screen with avatar, username, app version and account action buttons, and
 * keeps them in step with the view model's flows. On view creation it wires the dev-menu click,
 * starts three flow collections tied to the owner's scope, sets focus links and the version text,
 * then focuses the primary button when focus is required. Each switch-account emission decides
 * what the primary button does and whether logout appears separately.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.imagesupport.Radius
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewVisibility

class AccountView @Injectable constructor(
    private val viewModel: AccountViewModel,
    private val featureFlags: FeatureFlags,
    settings: Settings,
) : BaseFragment() {
    private val userAvatar: SimpleDraweeView by viewBinder()
        .bind(R.id.account_user_avatar, SimpleDraweeView::class)
    private val usernameTextView: TextView by viewBinder()
        .bind(R.id.account_user_name, TextView::class)
    private val versionTextView: TextView by viewBinder()
        .bind(R.id.app_version, TextView::class)
    private val primaryButton: Button by viewBinder()
        .bind(R.id.account_primary_button, Button::class)
    private val logoutButton: View by viewBinder()
        .bind(R.id.account_logout_button, View::class)
    private val deleteAccountButton: View by viewBinder()
        .bind(R.id.account_delete_account, View::class)
    private val devMenuButton: View by viewBinder()
        .bind(R.id.dev_menu_button, View::class)

    /**
     * Read once at construction, so later changes to the delegation setting do not reach this
     * screen.
     */
    private val isNotDelegated = !settings.isDelegated()
    /**
     * True only when the flag is on and the account is not delegated; for example, flag on but
     * delegated gives false.
     */
    private val showDeleteAccount = featureFlags.isEnabled(Features.deleteAccount()) && isNotDelegated

    /**
     * Lazy, so the avatar view is looked up on the first user emission, after the view exists; the
     * same request is reused for every later emission.
     */
    private val imageRequest by lazy {
        userAvatar.createImageRequest(Radius.MaxRadius)
    }

    override fun onViewCreated(
        container: ViewContainer,
        owner: ScopeOwner,
    ) {
        super.onViewCreated(container, owner)
        devMenuButton.setOnClickListener {
            viewModel.onDevMenuClicked()
        }
        bindFlows(owner)
        configureNavigation()
        configureText()
        // Moves focus to the primary button once the content view is ready, when focus is required
        ViewActions.runWhenReady(contentView()) {
            if (!isFocusRequired()) return@runWhenReady
            primaryButton.requestFocus()
        }
    }

    private fun configureNavigation() {
        // Pointing a direction at the view itself keeps focus from leaving the primary button
        // upward or rightward, and the logout button rightward.
        primaryButton.setNextFocusUpId(primaryButton.id)
        primaryButton.setNextFocusRightId(primaryButton.id)
        logoutButton.setNextFocusRightId(logoutButton.id)
    }

    private fun configureText() {
        val text = viewModel.versionText()
        versionTextView.setText(text)
        ViewVisibility.show(versionTextView)
    }

    private fun bindFlows(owner: ScopeOwner) {
        viewModel.user()
            .onEach { user ->
                imageRequest.load(user.imageUrl)
                usernameTextView.text = user.username
            }.launchIn(ScopeOwners.scopeOf(owner))

        viewModel.devMenuVisible()
            .onEach { isVisible ->
                ViewVisibility.setVisible(devMenuButton, isVisible)
            }.launchIn(ScopeOwners.scopeOf(owner))

        // The lambda parameter shadows the field of the same name, so buttons follow the flow
        // value, not the construction-time setting.
        viewModel.switchAccountAvailable()
            .onEach { isNotDelegated ->
                configureButtons(isNotDelegated)
            }
            .launchIn(ScopeOwners.scopeOf(owner))
    }

    /**
     * True makes the primary button switch accounts and shows a separate logout button; false
     * turns the primary button into logout and hides the separate one. Listeners are set again on
     * every emission, replacing earlier ones.
     */
    private fun configureButtons(isNotDelegated: Boolean) {
        if (isNotDelegated) {
            primaryButton.setText(R.string.account_switch_account)
            primaryButton.setOnClickListener {
                viewModel.onSwitchAccountClicked()
            }

            ViewVisibility.show(logoutButton)
            logoutButton.setOnClickListener {
                viewModel.onLogoutClicked()
            }
        } else {
            primaryButton.setText(R.string.account_logout)
            primaryButton.setOnClickListener {
                viewModel.onLogoutClicked()
            }

            ViewVisibility.hide(logoutButton)
        }

        // Uses the construction-time flag, not this method's argument.
        ViewVisibility.setVisible(deleteAccountButton, showDeleteAccount)
        deleteAccountButton.setOnClickListener {
            viewModel.onDeleteAccountClicked()
        }
    }

    /**
     * Passes modal results unchanged to the view model.
     */
    fun onAlertModalResult(alertModalResult: AlertModalResult) {
        viewModel.onAlertModalResult(alertModalResult)
    }
}
