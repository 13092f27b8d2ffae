/*
 * Base delegate for login screens that ties the username/email and password inputs, login and
 * forgot-password buttons, an optional title and a QA text view to a LoginViewModel. onViewCreated
 * registers the delegate as a lifecycle observer, hooks the modal result handler, attaches field
 * watchers, restores the initial form text and collects the loading and validity flows in the
 * owner's lifecycleScope. onDestroyView removes the observer again. Subclasses decide how a
 * prefilled account is shown, how an account-exists result is handled and which screen id they
 * report.
 */
package com.calmevan.onboarding.digital.login

import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.BaseDelegate
import o.FieldKey
import o.FieldName
import o.FieldTextWatcher
import o.FieldValidation
import o.FieldValidity
import o.FormFields
import o.LoginViewModel
import o.ModalResultHandler
import o.NoWhitespaceFilter
import o.R
import o.StringResolver
import o.ThrottlingProducer
import o.ViewContainer
import o.setVisible

abstract class LoginFragmentDelegate(
  viewModelProvider: ThrottlingProducer<LoginViewModel>,
  private val modalResultHandler: ModalResultHandler,
  private val stringResolver: StringResolver
) : BaseDelegate(), DefaultLifecycleObserver {

  /**
   * Fetched once, when the delegate is constructed, so every binding below talks to the same view
   * model instance.
   */
  protected val viewModel = viewModelProvider.get()

  // The title view is optional, so it may be missing from the layout.
  private val title by viewBindings().bindOptional(R.id.login_title, TextView::class)
  protected val loginButton by viewBindings().bind(R.id.login_button, Button::class)
  private val forgotPassword by viewBindings().bind(R.id.login_forgot_password_button, View::class)
  protected val usernameOrEmail by viewBindings().bind(R.id.login_username_email_textinput, TextInput::class)
  protected val password by viewBindings().bind(R.id.login_password_textinput, TextInput::class)
  protected val prefilledUser by viewBindings().bind(R.id.login_prefilled_user, TextView::class)
  private val bubbleQA by viewBindings().bind(R.id.QA_text_view, TextView::class)

  override fun onViewCreated(
    view: ViewContainer,
    owner: LifecycleOwner
  ) {
    super.onViewCreated(view, owner)
    owner.lifecycle.addObserver(this)

    modalResultHandler.register(resultKey, viewModel.modalResult(), owner)

    // With a prefilled user the subclass shows it instead, and the username input gets no filter
    // or watcher, so only password edits reach the view model.
    if (viewModel.hasPrefilledUser()) {
      showManageAccounts()
    } else {
      usernameOrEmail.setAutoCorrectEnabled(false)
      usernameOrEmail.addInputFilter(NoWhitespaceFilter)
      usernameOrEmail.addTextChangedListener(owner.lifecycle, FieldTextWatcher(viewModel, FieldName.USERNAME_OR_EMAIL))
    }

    password.setAutoCorrectEnabled(false)
    password.addTextChangedListener(owner.lifecycle, FieldTextWatcher(viewModel, FieldName.PASSWORD))

    // first() reads only the current form state, so text is restored once and later state
    // emissions never overwrite what the user is typing.
    owner.lifecycleScope.launch {
      viewModel.formState.first().let {
        usernameOrEmail.setText(FormFields.text(it.fields, FieldName.USERNAME_OR_EMAIL))
        password.setText(FormFields.text(it.fields, FieldName.PASSWORD))
      }
    }

    if (viewModel.hasAccountsLink()) {
      title?.setText(stringResolver.getString(R.string.login_to_manage_accounts_title))
    }

    loginButton.setOnClickListener { viewModel.onLoginClicked() }

    viewModel.isLoading()
        .onEach(loginButton::setLoading)
        .launchIn(owner.lifecycleScope)

    forgotPassword.setOnClickListener { viewModel.onForgotPasswordClicked() }

    viewModel.formValidity()
        .onEach(::handleFormValidity)
        .launchIn(owner.lifecycleScope)

    // The coroutine suspends until the lifecycle reaches RESUMED, then reports the screen once per
    // view creation.
    owner.lifecycleScope.launchWhenResumed { viewModel.onScreenShown() }

    bubbleQA.setVisible(viewModel.bubbleVisible())
  }

  override fun onDestroyView(owner: LifecycleOwner) {
    super.onDestroyView(owner)
    owner.lifecycle.removeObserver(this)
  }

  /**
   * A field absent from the map still gets whatever validityOf returns for it; the button is
   * enabled only when the whole map is valid.
   */
  protected open fun handleFormValidity(formValidity: Map<FieldKey, FieldValidity>) {
    usernameOrEmail.setFieldValidity(FieldValidation.validityOf(formValidity, FieldName.USERNAME_OR_EMAIL))
    password.setFieldValidity(FieldValidation.validityOf(formValidity, FieldName.PASSWORD))

    loginButton.setEnabled(FieldValidation.isValid(formValidity))
  }

  abstract fun showManageAccounts()
  abstract fun onAccountExists(result: SocialLoginAccountExistsResult)
  abstract fun screenId(): Int

  companion object {
    /**
     * Kept in the companion, so all delegate instances register modal results under the same key.
     */
    private val resultKey = ModalResultHandler.Key("fail_login_modal_key")
  }
}
