/*
 * Drives a TV login screen that offers both username/password entry and a remote login panel
 * showing a code or QR image. onViewCreated wires keyboard actions and focus-loss callbacks on the
 * two inputs to the view model. It then collects the view model's remote login state and maps each
 * state onto one set of visibility changes for the panel views. The view model's remote login is
 * started in onStart and stopped in onStop. A Reset state restarts it from within the collector.
 */
package com.calmevan.onboarding.digital.login

import android.view.View
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginCantFetchCodeView
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginEnterCodeManuallyView
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.raltabex.common.android.view.SvgImageView
import com.raltabex.imagesupport.Radius
import common.AppExecutors
import common.AppLogger
import common.CoroutineScopes
import common.FieldState
import common.FieldValidation
import common.ImeActionFactory
import javax.inject.Inject as InjectedConstructor
import common.InputField
import common.LifecycleHost
import common.LoginModel
import common.R
import common.RemoteLoginState
import common.ScopedProvider
import common.ViewRoot
import common.ViewVisibility
import common.imageLoader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * navigationController does not navigate here; it only builds the Next and Done IME actions
 * attached to the inputs.
 */
class LoginFragmentDelegateTvWithRemoteLogin @InjectedConstructor constructor(
    model: ScopedProvider<LoginModel>,
    private val navigationController: ImeActionFactory,
    executors: AppExecutors,
    logger: AppLogger,
) : LoginFragmentDelegate(model, executors, logger) {

    /**
     * Remote Login
     */
    internal val scanToLoginTitleGroup by viewProvider.bind(R.id.login_scan_to_login_title_group, Group::class)
    internal val qrLoadingIndicator by viewProvider.bind(R.id.qr_loading_indicator, ActivityIndicatorView::class)
    internal val qrView by viewProvider.bind(R.id.login_qr_view, SvgImageView::class)
    private val prefilledUserImageView by viewProvider.bind(R.id.login_prefilled_user_image_view, SimpleDraweeView::class)
    /**
     * The loader is built lazily, on the first showPrefilledUser call, so it binds to the already
     * inflated image view; MaxRadius is passed as the corner radius.
     */
    private val resolved by lazy {
        prefilledUserImageView.imageLoader(
            radius = Radius.MaxRadius
        )
    }
    internal val enterCodeManuallyView by viewProvider.bind(R.id.enter_code_manually, RemoteLoginEnterCodeManuallyView::class)
    internal val cantFetchCodeView: RemoteLoginCantFetchCodeView by viewProvider.bind(R.id.cant_fetch_code, RemoteLoginCantFetchCodeView::class)
    /**
     * Uses the same view class as enterCodeManuallyView but a different layout id; it is shown
     * next to the QR image, while enterCodeManuallyView replaces it.
     */
    internal val codeView by viewProvider.bind(R.id.display_code_view, RemoteLoginEnterCodeManuallyView::class)

    override fun onViewCreated(
        container: ViewRoot,
        navController: LifecycleHost
    ) {
        super.onViewCreated(container, navController)

        // Pressing Next in the username field moves focus into the password field's edit text.
        usernameInput().setImeAction(
            navigationController.nextAction(passwordInput()::requestFocusEditText)
        )

        usernameInput().setOnInputFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel().onUsernameFocusLost()
            }
        }

        // With a prefilled user the username field is not focused here; showPrefilledUser hides it
        // and focuses the password field instead.
        if (!viewModel().hasPrefilledUser()) {
            usernameInput().requestFocus()
        }

        passwordInput().setImeAction(
            navigationController.doneAction(::handlePasswordSubmitAction)
        )

        passwordInput().setOnInputFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel().onPasswordFocusLost()
            }
        }

        // The collector is tied to the lifecycle scope of navController, so state updates stop
        // reaching these views once that lifecycle ends.
        viewModel()
            .remoteLoginState()
            .onEach {
                when (it) {
                    is RemoteLoginState.Loading -> showLoading()
                    RemoteLoginState.Reset -> {
                        // On Reset the login is started again before the view model is told the
                        // reset was handled.
                        viewModel().startRemoteLogin()
                        viewModel().onRemoteLoginReset()
                    }
                    is RemoteLoginState.Completed -> viewModel().onRemoteLoginCompleted(it.result)
                    RemoteLoginState.Failed -> showCantFetchCode()
                    is RemoteLoginState.CodeReady -> showCode(it)
                }
            }
            .launchIn(CoroutineScopes.of(navController))
    }

    override fun onStart(navController: LifecycleHost) {
        super.onStart(navController)
        // Remote login is started on every onStart and stopped on every onStop, so it is only
        // requested while the screen is started.
        viewModel().startRemoteLogin()
    }

    override fun onStop(navController: LifecycleHost) {
        super.onStop(navController)
        viewModel().stopRemoteLogin()
    }

    override fun layoutId(): Int = R.layout.fragment_login_with_remote_login

    override fun showPrefilledUser() {
        usernameInput().visibility = View.GONE
        prefilledUsernameView().visibility = View.VISIBLE
        prefilledUsernameView().text = viewModel().prefilledUsername()
        ViewVisibility.show(view = prefilledUserImageView)
        resolved.load(viewModel().prefilledUserImageUrl())
        passwordInput().requestFocus()
    }

    override fun onAccountExistsResult(state: SocialLoginAccountExistsResult) {
        viewModel().onAccountExistsResult(state)
    }

    /**
     * The login button is enabled only when FieldValidation.allValid accepts the whole map; a
     * single invalid field disables it.
     */
    override fun onFieldStatesChanged(tagsState: Map<InputField, FieldState>) {
        loginButton().setEnabled(
            FieldValidation.allValid(tagsState)
        )
    }

    private fun handlePasswordSubmitAction() {
        // Focus moves to the login button before submitting. When canSubmit is false, nothing is
        // submitted and the password field shows an error.
        if (viewModel().canSubmit()) {
            loginButton().requestFocus()
            viewModel().submit()
            return
        }

        passwordInput().showError()
    }

    private fun showCode(state: RemoteLoginState.CodeReady) {
        ViewVisibility.hide(view = qrLoadingIndicator)

        // When manualLoginLinkText is present, the QR image and code are shown and the link opens
        // manual entry. When it is null, manual entry is shown directly.
        state.manualLoginLinkText?.let { manualLoginLinkText ->
            ViewVisibility.show(view = scanToLoginTitleGroup)
            ViewVisibility.hide(view = enterCodeManuallyView)
            codeView.setData(text = state.codeText, url = state.codeUrl)
            ViewVisibility.show(view = codeView)
            ViewVisibility.show(qrView)
            qrView
                .setClickableText(clickableText = manualLoginLinkText) { showEnterCodeManually(state) }
        } ?: showEnterCodeManually(state)
    }

    private fun showEnterCodeManually(state: RemoteLoginState.CodeReady) {
        // makeInvisible is used for the QR image instead of hide, unlike the other panel views.
        ViewVisibility.makeInvisible(qrView)
        ViewVisibility.hide(view = qrLoadingIndicator)
        ViewVisibility.hide(view = scanToLoginTitleGroup)
        ViewVisibility.hide(view = cantFetchCodeView)
        enterCodeManuallyView.setData(text = state.codeText, url = state.codeUrl)
        ViewVisibility.show(view = enterCodeManuallyView)
        ViewVisibility.hide(view = codeView)
    }

    private fun showLoading() {
        // The old QR drawable is cleared so a previous code does not reappear when the QR view is
        // shown again.
        qrView.setImageDrawable(null)
        ViewVisibility.show(view = qrLoadingIndicator)
        ViewVisibility.makeInvisible(qrView)
        ViewVisibility.show(view = scanToLoginTitleGroup)
        ViewVisibility.hide(view = enterCodeManuallyView)
        ViewVisibility.hide(view = cantFetchCodeView)
        ViewVisibility.hide(view = codeView)
    }

    private fun showCantFetchCode() {
        qrView.setImageDrawable(null)
        ViewVisibility.hide(view = qrLoadingIndicator)
        ViewVisibility.makeInvisible(qrView)
        ViewVisibility.hide(view = scanToLoginTitleGroup)
        ViewVisibility.hide(view = enterCodeManuallyView)
        // The retry listener is set again each time this state is shown; a retry calls
        // startRemoteLogin.
        cantFetchCodeView.setOnRetryButtonClickListener { viewModel().startRemoteLogin() }
        ViewVisibility.show(view = cantFetchCodeView)
        ViewVisibility.hide(view = codeView)
    }
}
