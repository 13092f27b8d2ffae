/*
 * Builds a login form screen by binding views by id and wiring them to a LoginViewModel. All setup
 * runs in onViewCreated, which registers this object as a lifecycle observer and hooks the modal
 * presenter to the view model's modal flow. It then attaches text watchers, fills the fields once,
 * and collects the loading and form-validity flows into the button and inputs. Subclasses supply
 * layoutResId, updateUi and onAccountExists, and updateUi replaces the username field setup when a
 * social login is pending. onDestroy removes the observer that onViewCreated added.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import common.ViewModelProducer as Provider
import common.ErrorHandler as ModalPresenter
import o.BoundViews as DelegateViews
import app.WhitespaceStripFilter as UsernameInputFilter
import o.EmailTextWatcher
import o.FieldValidity
import o.isValid
import o.validityOf
import shared.FormField
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ViewDelegate
import o.setVisible

abstract class LoginFragmentDelegate(
    viewModelProvider: Provider<LoginViewModel>,
    private val modalHelper: ModalPresenter,
    private val formHelper: StringProvider
) : ViewDelegate(), DefaultLifecycleObserver {

    protected val viewModel = viewModelProvider.get()

    // The title view is optional, the other views are required
    protected val localViewModel get() = viewModel
    protected val passwordInput get() = password
    protected val emailInput get() = usernameOrEmail
    protected val prefilledUserView get() = prefilledUser
    private val title: TextView? by viewBinder().bindOptionalView(R.id.login_title, TextView::class)

    protected val loginButton: Button by viewBinder().bindView(R.id.login_button, Button::class)

    private val forgotPassword: View by viewBinder().bindView(R.id.login_forgot_password_button, View::class)

    protected val usernameOrEmail: TextInput by viewBinder().bindView(R.id.login_username_email_textinput, TextInput::class)

    protected val password: TextInput by viewBinder().bindView(R.id.login_password_textinput, TextInput::class)

    protected val prefilledUser: TextView by viewBinder().bindView(R.id.login_prefilled_user, TextView::class)

    private val bubbleQA: TextView by viewBinder().bindView(R.id.QA_text_view, TextView::class)

    abstract val layoutResId: Int
    /**
     * Defaults to the layout resource id; subclasses may override it with a different screen id.
     */
    open fun getScreenId(): Int = layoutResId
    abstract fun onAccountExists(credentials: SocialLoginAccountExistsResult)
    abstract fun updateUi()

    /**
     * Runs on each formValidityFlow emission: each input shows its own entry from the map, and the
     * button is enabled only when isValid() holds for the whole map.
     */
    protected open fun handleFormValidity(validity: Map<FormField, out FieldValidity>) {
        usernameOrEmail.setFieldValidity(validity.validityOf(LoginField.USERNAME_OR_EMAIL))
        password.setFieldValidity(validity.validityOf(LoginField.PASSWORD))
        loginButton.setEnabled(validity.isValid())
    }

    override fun onViewCreated(views: DelegateViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        // Registering here is what lets onDestroy below be delivered, where the observer is
        // removed again.
        owner.lifecycle.addObserver(this)
        modalHelper.observe(
            FAIL_LOGIN_MODAL_KEY,
            viewModel.modalFlow(),
            owner
        )

        // With a pending social login, the username field gets no input filter and no text
        // watcher, so typing in it is not forwarded to the view model. The password field is wired
        // either way.
        if (viewModel.hasPendingSocialLogin()) {
            updateUi()
        } else {
            usernameOrEmail.setSpellCheckEnabled(false)
            usernameOrEmail.setInputFilter(UsernameInputFilter)
            usernameOrEmail.addTextWatcher(
                owner.lifecycle,
                EmailTextWatcher(viewModel, LoginField.USERNAME_OR_EMAIL)
            )
        }

        password.setSpellCheckEnabled(false)
        password.addTextWatcher(
            owner.lifecycle,
            EmailTextWatcher(viewModel, LoginField.PASSWORD)
        )

        // Fill the form once with the first known credentials
        owner.lifecycleScope.launch {
            // first() takes one emission and cancels collection, so later credential emissions
            // never overwrite what the user has typed.
            viewModel.credentialsFlow().first().let {
                usernameOrEmail.setText(fieldValue(it.fieldValues(), LoginField.USERNAME_OR_EMAIL))
                password.setText(fieldValue(it.fieldValues(), LoginField.PASSWORD))
            }
        }

        if (viewModel.isLoginError()) {
            // When the layout has no title view, the ?. skips the assignment.
            title?.text = formHelper.getString(R.string.login_to_manage_accounts_title)
        }

        loginButton.setOnClickListener { viewModel.onLoginClick() }
        viewModel.loadingFlow().onEach(loginButton::setLoading).launchIn(owner.lifecycleScope)

        forgotPassword.setOnClickListener { viewModel.onForgotPasswordClick() }
        viewModel.formValidityFlow().onEach(::handleFormValidity).launchIn(owner.lifecycleScope)

        // The block runs once the lifecycle reaches RESUMED and is suspended while the owner is
        // below that state.
        owner.lifecycleScope.launchWhenResumed {
            viewModel.onScreenVisible()
        }

        bubbleQA.setVisible(viewModel.isQaEnabled())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        /**
         * Key under which onViewCreated observes the view model's modal flow.
         */
        private val FAIL_LOGIN_MODAL_KEY = ModalPresenter.Params("fail_login_modal_key")
    }
}
