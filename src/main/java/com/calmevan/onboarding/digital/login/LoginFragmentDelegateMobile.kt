/*
 * Runs the mobile login screen on top of LoginFragmentDelegate. onViewCreated wires the toolbar
 * back action, the text input and the Google and Apple buttons to the view model, then sets social
 * login visibility and focus from vm.loginRequest. renderState applies fixed visibility,
 * background and info text. Each social button turns its own spinner on when clicked, and only the
 * vm.socialLoginLoading flow turns the spinners off.
 */
package com.calmevan.onboarding.digital.login

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as InjectConstructor
import common.InputBinder
import common.LoginViewModel
import common.Navigator
import common.PresenterFactory
import common.R
import common.ScopeOwner
import common.ThemeResources
import common.UiR
import common.ViewContainer
import common.ownerScope
import common.setVisible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class LoginFragmentDelegateMobile @InjectConstructor constructor(
  presenterFactory: PresenterFactory<LoginViewModel>,
  private val inputBinder: InputBinder,
  navigator: Navigator,
  private val themeResources: ThemeResources,
) : LoginFragmentDelegate(presenterFactory, navigator, themeResources) {
  private val toolbar: Toolbar by viewBinder.bind(R.id.login_toolbar, Toolbar::class)
  private val hideWhenPreselectGroup: Group by viewBinder.bind(R.id.login_hide_when_preselect_group, Group::class)
  private val socialLoginLayout: ConstraintLayout by viewBinder.bind(R.id.social_login_layout, ConstraintLayout::class)
  private val authenticateWithGoogle: Button by viewBinder.bind(R.id.login_authenticate_with_google, Button::class)
  private val authenticateWithApple: Button by viewBinder.bind(R.id.login_authenticate_with_apple, Button::class)

  /**
   * The base setup runs first, then the listeners, then visibility and focus, and finally the
   * loading collector in lifecycleOwner's scope.
   */
  override fun onViewCreated(view: ViewContainer, lifecycleOwner: ScopeOwner) {
    super.onViewCreated(view, lifecycleOwner)
    toolbar.setNavigationOnClickListener { vm.onBackClicked() }
    textInput.run {
      // Every text change clears the view model's errors through the InputBinder wrapper.
      setOnTextChanged(inputBinder.bind(vm::clearErrors))
    }
    authenticateWithGoogle.setOnClickListener {
      // The spinner starts here at click time and stays on until socialLoginLoading emits false.
      authenticateWithGoogle.loading = true
      vm.onGoogleClicked()
    }
    authenticateWithApple.setOnClickListener {
      authenticateWithApple.loading = true
      vm.onAppleClicked()
    }
    updateSocialLoginState()
    observeLoading(lifecycleOwner)
  }

  override fun layoutRes() = R.layout.fragment_login

  override fun renderState() {
    // The group is hidden on every render, whatever the request type.
    hideWhenPreselectGroup.visibility = View.GONE
    textInput.background = themeResources.rounded(UiR.attr.text_input_background_rounded)
    infoView.visibility = View.VISIBLE
    infoView.text = vm.infoText
  }

  override fun onAccountExists(result: SocialLoginAccountExistsResult) {
    vm.onAccountExists(result)
  }

  // Social login is hidden for requests that already target a specific account or subscription.
  private fun updateSocialLoginState() {
    // For example, a LoginToAddToSubscription request gives false, so the layout is hidden and
    // focus goes to continueButton unless a user is preselected.
    val visible = when (vm.loginRequest) {
      is LoginRequest.LoginUserFromSelection,
      is LoginRequest.LoginOwnerToManageAccounts,
      is LoginRequest.LoginToAddToSubscription -> false
      else -> true
    }
    socialLoginLayout.setVisible(visible)
    // A preselected user wins focus over the continue button, even when social login is hidden.
    if (vm.hasPreselectedUser) {
      textInput.focus()
    } else if (visible.not()) {
      continueButton.focus()
    }
  }

  private fun observeLoading(lifecycleOwner: ScopeOwner) {
    vm.socialLoginLoading.onEach(::applyLoading).launchIn(lifecycleOwner.ownerScope)
  }

  // Only the end of loading is applied here; the buttons start loading on click.
  private fun applyLoading(loading: Boolean) {
    // An emission of true changes nothing; false clears both buttons, even if only one was
    // clicked.
    if (!loading) {
      authenticateWithApple.loading = false
      authenticateWithGoogle.loading = false
    }
  }
}
