/*
 * Builds the mobile login screen on top of LoginFragmentDelegate. After the base setup in
 * onViewCreated, it wires the toolbar back action, the password field's editor action to email
 * login, and the Google and Apple buttons. It then shows or hides the social login section and
 * picks which field gets focus, based on the view model's login request. Each social button enters
 * its loading state when clicked, and only the view model's loading flow clears it. updateUi
 * switches the form to a preselected-user layout.
 */
package app

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import common.ViewModelProducer as ViewModelFactory
import common.ErrorHandler as LoginNavigator
import o.R as UiR
import androidx.lifecycle.lifecycleScope
import o.setShown

class LoginFragmentDelegateMobile @Injected constructor(
    factory: ViewModelFactory<LoginViewModel>,
    private val instantiator: EditorActionListenerFactory,
    navigator: LoginNavigator,
    private val presenter: ResourceProvider,
) : LoginFragmentDelegate(factory, navigator, presenter) {

    override val layoutResId: Int
        get() = R.layout.fragment_login

    private val toolbar: Toolbar by viewBinder().bindView(R.id.login_toolbar, Toolbar::class)
    private val hideWhenPreselectGroup: Group by viewBinder().bindView(R.id.login_hide_when_preselect_group, Group::class)
    private val socialLoginLayout: ConstraintLayout by viewBinder().bindView(R.id.social_login_layout, ConstraintLayout::class)
    private val authenticateWithGoogle: Button by viewBinder().bindView(R.id.login_authenticate_with_google, Button::class)
    private val authenticateWithApple: Button by viewBinder().bindView(R.id.login_authenticate_with_apple, Button::class)

    override fun onViewCreated(view: BoundViews, lifecycleHost: LifecycleHost) {
        // Base setup runs before any listener or focus change in this class.
        super.onViewCreated(view, lifecycleHost)
        toolbar.setNavigationOnClickListener { onBackClicked() }
        passwordInput.setEditorActionListener(
            instantiator.createEditorActionListener(localViewModel::loginWithEmail)
        )
        authenticateWithGoogle.setOnClickListener { onGoogleClicked() }
        authenticateWithApple.setOnClickListener { onAppleClicked() }
        // The login request is read once here, so a later change to it does not re-run the
        // visibility or focus choice.
        updateSocialLoginVisibility()
        // Collection is launched in the host's lifecycleScope, so it stops when that lifecycle is
        // destroyed.
        observeLoading(lifecycleHost)
    }

    override fun updateUi() {
        // 8 is View.GONE, so the whole group is removed from layout.
        hideWhenPreselectGroup.setVisibility(8)
        passwordInput.setBackground(presenter.getDrawable(UiR.drawable.text_input_background_rounded))

        // 0 is View.VISIBLE.
        prefilledUserView.setVisibility(0)
        prefilledUserView.setText(localViewModel.preselectedUserName)
    }

    override fun onAccountExists(result: SocialLoginAccountExistsResult) {
        localViewModel.showAccountExists(result)
    }

    private fun observeLoading(lifecycleHost: LifecycleHost) {
        localViewModel.loading
            .onEach { isLoading -> setButtonsLoading(isLoading) }
            .launchIn(lifecycleHost.lifecycleScope)
    }

    private fun setButtonsLoading(isLoading: Boolean) {
        // The social login buttons only leave their loading state once loading has finished
        if (!isLoading) {
            authenticateWithApple.setLoading(false)
            authenticateWithGoogle.setLoading(false)
        }
    }

    private fun updateSocialLoginVisibility() {
        val userRequest = localViewModel.loginRequest
        // For example, LoginUserFromSelection gives true and hides social login. Any other
        // request, including null, gives false, since `is` fails on null.
        val hideSocialLoginOnPreselect = userRequest is LoginRequest.LoginUserFromSelection ||
            userRequest is LoginRequest.LoginOwnerToManageAccounts ||
            userRequest is LoginRequest.LoginToAddToSubscription

        socialLoginLayout.setShown(!hideSocialLoginOnPreselect)
        // A prefilled email takes precedence: the password field gets focus even when social login
        // is hidden. With neither condition, no field is focused here.
        if (localViewModel.hasPrefilledEmail()) {
            passwordInput.focus()
        } else if (hideSocialLoginOnPreselect) {
            emailInput.focus()
        }
    }

    private fun onBackClicked() {
        localViewModel.navigateBack()
    }

    private fun onGoogleClicked() {
        // The button shows loading before the request starts. It stays loading until the loading
        // flow emits false.
        authenticateWithGoogle.setLoading(true)
        localViewModel.loginWithGoogle()
    }

    private fun onAppleClicked() {
        authenticateWithApple.setLoading(true)
        localViewModel.loginWithApple()
    }
}
