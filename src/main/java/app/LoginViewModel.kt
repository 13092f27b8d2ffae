package app

import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import common.BaseViewModel
import common.EmailVerificationMapper
import common.CoroutineDispatchers
import common.SocialLoginAccountExistsAction
import common.Initializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import o.AuthenticationRouter
import o.MessagePresenter
import o.Outcome
import o.R as OnboardingR
import o.SocialLoginManager
import shared.FieldState
import shared.FieldValidity
import shared.FormField
import shared.FormState
import shared.TextFieldListener
import shared.textValue

/**
 * The login screen's view model (the delegates' members): the username-or-email and password form,
 * the login through [AccountRepository] (a logged-in user routes the login step on), Google and
 * Apple sign-in (an existing account asks through its modal), forgot password and back. Its
 * parameter is the screen's [LoginRequest].
 */
class LoginViewModel @Inject internal constructor(
    private val authenticationRouter: AuthenticationRouter,
    private val dispatchers: CoroutineDispatchers,
    private val formState: FormState,
    private val accountRepository: AccountRepository,
    private val messagePresenter: MessagePresenter,
    private val resetPasswordNavigator: ResetPasswordNavigator,
    private val navigator: FragmentNavigator,
    private val socialLoginModalLauncher: SocialLoginModalLauncher,
) : BaseViewModel<LoginRequest>(), Initializable, TextFieldListener<FormField> {

    private val loadingState = MutableStateFlow(false)

    /** This screen's own Google and Apple sign-ins (the landing and the intro follow the shared manager's). */
    private val socialLoginManager = SocialLoginManager()

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The request the screen was opened with (a basic login while none is bound). */
    val loginRequest: LoginRequest
        get() = parameterOrNull() ?: LoginRequest.BasicLogin

    /** The user picked before this screen (a selected or managing account), shown in place of the username field. */
    val preselectedUserName: String
        get() = loginRequest.first.orEmpty()

    override fun initialize() {
        loginRequest.first?.let { onTextChanged(LoginField.USERNAME_OR_EMAIL to it) }
        socialLoginManager.observeState().onEach(::onSocialLoginState).launchIn(viewModelScope)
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
                is Outcome.Failure -> when (val verification = EmailVerificationMapper.fromLoginError(outcome.error)) {
                    // A refusal that asks for the email to be verified goes on to the verification step.
                    is EmailVerificationResult.VerificationRequired -> authenticationRouter.route(
                        AuthenticationStep.LoginStep(loginRequest),
                        AuthenticationStep.LoginStep.LoginResult.LoginEmailNeedsVerification(verification.error, username, password),
                    )
                    else -> messagePresenter.showError(outcome.error)
                }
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

    fun loginWithGoogle() = socialLoginManager.loginWithGoogle()

    fun loginWithApple() = socialLoginManager.loginWithApple()

    /** The choice on the account-exists modal: go on with that provider, or stop. */
    fun showAccountExists(result: SocialLoginAccountExistsResult) {
        when (result.action) {
            SocialLoginAccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE -> loginWithGoogle()
            SocialLoginAccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_APPLE -> loginWithApple()
            SocialLoginAccountExistsAction.DISMISS -> loadingState.value = false
        }
    }

    /** An account that exists for Apple or Google asks through its modal; other answers end the loading. */
    private fun onSocialLoginState(state: SocialLoginState) {
        val error = (state as? SocialLoginState.Error)?.error ?: return
        when (error) {
            SocialLoginError.UserExistsViaApple -> socialLoginModalLauncher.showAppleAccountExists()
            SocialLoginError.UserExistsViaGoogle -> socialLoginModalLauncher.showGoogleAccountExists()
            else -> {
                loadingState.value = false
                when (error) {
                    SocialLoginError.UserCanceled -> Unit
                    SocialLoginError.UserExistsViaEmail -> messagePresenter.showMessageResource(OnboardingR.string.social_login_account_exists_via_email)
                    SocialLoginError.NetworkError -> messagePresenter.showMessageResource(OnboardingR.string.device_offline)
                    else -> messagePresenter.showMessageResource(OnboardingR.string.something_went_wrong)
                }
            }
        }
    }
}

/** The form's texts by field. */
fun Map<FormField, FieldState>.fieldValues(): Map<FormField, String> = mapValues { it.value.text }

/** The text of [field] ("" while it has none). */
fun fieldValue(values: Map<FormField, String>, field: FormField): String = values[field].orEmpty()
