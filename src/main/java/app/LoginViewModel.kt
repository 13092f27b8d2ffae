package app

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import common.BaseViewModel
import common.CoroutineDispatchers
import common.Initializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import o.AuthenticationRouter
import o.MessagePresenter
import o.Outcome
import shared.FieldState
import shared.FieldValidity
import shared.FormField
import shared.FormState
import shared.TextFieldListener
import shared.textValue

/**
 * The login screen's view model (the delegates' members): the username-or-email and password form,
 * the login through [AccountRepository] (a logged-in user routes the login step on), forgot
 * password and back. Its parameter is the screen's [LoginRequest].
 */
class LoginViewModel @Inject constructor(
    private val authenticationRouter: AuthenticationRouter,
    private val dispatchers: CoroutineDispatchers,
    private val formState: FormState,
    private val accountRepository: AccountRepository,
    private val messagePresenter: MessagePresenter,
    private val resetPasswordNavigator: ResetPasswordNavigator,
    private val navigator: FragmentNavigator,
) : BaseViewModel<LoginRequest>(), Initializable, TextFieldListener<FormField> {

    private val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The request the screen was opened with (a basic login while none is bound). */
    val loginRequest: LoginRequest
        get() = parameterOrNull() ?: LoginRequest.BasicLogin

    /** The user picked before this screen (a selected or managing account), shown in place of the username field. */
    val preselectedUserName: String
        get() = loginRequest.first.orEmpty()

    override fun initialize() {
        loginRequest.first?.let { onTextChanged(LoginField.USERNAME_OR_EMAIL to it) }
    }

    fun modalFlow(): Flow<String> = messagePresenter.messages()

    /** A user is already chosen (selected, or the owner managing accounts): the username field gives way to it. */
    fun hasPendingSocialLogin(): Boolean =
        loginRequest is LoginRequest.LoginUserFromSelection || loginRequest is LoginRequest.LoginOwnerToManageAccounts

    fun hasPrefilledEmail(): Boolean = hasPendingSocialLogin()

    /** The owner logs in again to manage the accounts: the title says so. */
    fun isLoginError(): Boolean = loginRequest is LoginRequest.LoginOwnerToManageAccounts

    fun isQaEnabled(): Boolean = false

    fun credentialsFlow(): Flow<Map<FormField, FieldState>> = formState.fieldStates()

    fun loadingFlow(): Flow<Boolean> = loading

    /** A field is Empty until it has text; any text is Valid (the server checks the credentials). */
    fun formValidityFlow(): Flow<Map<FormField, FieldValidity>> = formState.fieldStates().map { states ->
        LoginField.values().associate { field ->
            field as FormField to if (states[field]?.text.isNullOrEmpty()) FieldValidity.Empty else FieldValidity.Valid
        }
    }

    override fun onTextChanged(fieldValue: Pair<FormField, String>) {
        formState.updateText(fieldValue)
    }

    fun onScreenVisible() {}

    fun loginWithEmail() = onLoginClick()

    fun onLoginClick() {
        val username = formState.textValue(LoginField.USERNAME_OR_EMAIL)
        val password = formState.textValue(LoginField.PASSWORD)
        if (username.isEmpty() || password.isEmpty()) return
        viewModelScope.launch(dispatchers.io()) {
            loadingState.value = true
            when (val outcome = accountRepository.login(username, password)) {
                is Outcome.Success -> authenticationRouter.route(
                    AuthenticationStep.LoginStep(loginRequest),
                    AuthenticationStep.LoginStep.LoginResult.ValidAccountLogin(outcome.value.userId.orEmpty()),
                )
                is Outcome.Failure -> messagePresenter.showError(outcome.error)
                else -> {}
            }
            loadingState.value = false
        }
    }

    fun onForgotPasswordClick() {
        resetPasswordNavigator.showResetPassword()
    }

    fun navigateBack() {
        navigator.onBackPressed()
    }

    /** Social sign-in (Google, Apple) is not available here: the buttons' loading ends at once. */
    fun loginWithGoogle() {
        loadingState.value = false
    }

    fun loginWithApple() {
        loadingState.value = false
    }

    /** An account already exists for the social sign-in: the user logs in with email instead. */
    fun showAccountExists(result: SocialLoginAccountExistsResult) {}
}

/** The form's texts by field. */
fun Map<FormField, FieldState>.fieldValues(): Map<FormField, String> = mapValues { it.value.text }

/** The text of [field] ("" while it has none). */
fun fieldValue(values: Map<FormField, String>, field: FormField): String = values[field].orEmpty()
