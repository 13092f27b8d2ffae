/*
 * Adapts the login screen for TV input by giving the email and password fields remote-friendly
 * actions on top of the base delegate's setup. Pressing the email field's action moves focus to
 * the password field, and the password field's action either submits or flags the password.
 */
package com.calmevan.onboarding.digital.login

import android.view.View
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import common.DateFormatterProvider
import common.LoginFragmentHost
import common.LoginToolbar
import common.LoginViewModel
import common.R
import common.StyleHelper
import common.TvInputActions
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import javax.inject.Inject

class LoginFragmentDelegateTv @Inject constructor(
    viewModelFactory: ViewModelFactory<LoginViewModel>,
    private val screen: TvInputActions,
    styleHelper: StyleHelper,
    dateFormatterProvider: DateFormatterProvider
) : LoginFragmentDelegate(viewModelFactory, styleHelper, dateFormatterProvider) {

    override fun setUpViews(toolbar: LoginToolbar, fragment: LoginFragmentHost) {
        super.setUpViews(toolbar, fragment)

        // The method reference defers requestFocus until the action fires; nothing gains focus
        // during setup.
        emailInput().setInputAction(screen.focusNextAction(passwordInput()::requestFocus))
        passwordInput().setInputAction(screen.submitAction(::handlePasswordSubmitAction))
    }

    override fun layoutId(): Int = R.layout.fragment_login

    override fun showEmailAsText() {
        // The editable email field is hidden and replaced by read-only text showing the view
        // model's current email.
        emailInput().setVisibility(View.GONE)
        emailText().setVisibility(View.VISIBLE)
        emailText().setText(viewModel().email())
    }

    override fun onAccountExists(result: SocialLoginAccountExistsResult) {
        viewModel().onAccountExists(result)
    }

    private fun handlePasswordSubmitAction() {
        when {
            viewModel().canSubmit() -> {
                // Focus moves to the submit button before submitting, so it leaves the password
                // field.
                submitButton().requestFocus()
                viewModel().submit()
            }
            else -> {
                // When canSubmit is false, nothing is submitted and only the password field is
                // flagged.
                passwordInput().markInvalid()
            }
        }
    }
}
