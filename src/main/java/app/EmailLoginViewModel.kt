/*
 * Runs a login screen that takes email and password, a one-time code, or Apple and Google sign-in,
 * and turns the results into navigation, messages and analytics events. Form values live in the
 * validator. initialize seeds the validator and subscribes to the social login state, which flows
 * through handleSocialLoginState into the success or error handling. Email and code logins pass
 * their Outcome to handleLoginResult, while a social success fetches account details and then
 * reaches the same onLoginSucceeded navigation. loadingFlow tracks email and code progress, and
 * verificationFlow carries the false signal that ends social progress.
 */
package app

import common.CoroutineDispatchers
import androidx.compose.runtime.Pending
import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.dto.EmailVerificationResult
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.Outcome
import timber.log.Timber

class EmailLoginViewModel @Injectable constructor(
    private val authenticationUseCase: CheckHasAccessUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val sessionStore: EmailLoginSessionStore,
    private val credentialsValidator: EmailLoginValidator,
    private val socialLoginStarter: SocialLoginStarter,
    private val navigationSource: NavigationSource,
    private val socialLoginAccount: SocialLoginAccountInteractor,
    private val analyticsTracker: AnalyticsTrackerUseCase,
    private val loginStore: LoginStore,
    private val loginResultHandler: LoginResultHandler,
    private val errorMapper: EmailVerificationErrorMapper,
    private val messageSink: SocialLoginExistsPopupMonitor,
    private val appleSignInHandler: AppleSignInHandler,
    private val socialLoginTracker: SocialLoginAnalyticsTracker,
    private val eventTracker: EventTrackerUseCase,
    private val socialLoginDelegate: SocialLoginDelegate,
    private val passwordResetNavigator: PasswordResetNavigator,
    featureFlags: FeatureFlags,
) : AuthenticationViewModel<LoginRequest>(), SocialLoginSideEffectHandler, FormFieldListener<FormField> {

    /**
     * The same handler receives every text produced by showMessage, showError and the
     * account-exists paths below.
     */
    val messages: SharedFlow<String> = loginResultHandler.messages()

    /**
     * Set to true before an email or code login, and reset only after handleLoginResult returns. A
     * successful login has already navigated by the time it is reset.
     */
    private val loadingFlow = MutableStateFlow(false)

    val fieldStates: Flow<Map<FormField, FieldState>> = credentialsValidator.fieldStates()

    val formState: StateFlow<FormValidationState<FormField>> = credentialsValidator.validationState()

    @JvmField
    val socialLoginState: StateFlow<SocialLoginState> = appleSignInHandler.socialLoginState()

    /**
     * Exposed as mutable, so callers can write the delegate's state directly alongside open and
     * close.
     */
    val delegateState: MutableStateFlow<SocialLoginDelegateState> = socialLoginDelegate.state()

    /**
     * lazy reads request once, on first access, so later reads return that first email.
     */
    val emailAddress: String by lazy { request.email }

    /**
     * Set to "Email", "Apple" or "Google" by the login entry points and used as the method label
     * in trackSocialLoginError. It stays empty until one of them runs.
     */
    private var loginMethod: String = ""

    // Replays the latest value; emitting false ends the social login progress.
    private val verificationFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * With replay 1, a collector that subscribes late still receives the last false at once.
     */
    val cancelVerification: SharedFlow<Boolean> = verificationFlow.asSharedFlow()

    /**
     * The Throwable is ignored, so every error shown through this formatter uses the generic
     * something-went-wrong text.
     */
    private val formatSocialLoginError: (EmailVerificationErrorMapper, Throwable) -> String =
        { strings, _ -> strings.getString(CommonR.string.something_went_wrong) }

    val isFeatureEnabled: Boolean = featureFlags.isLoginFeatureEnabled()

    /**
     * The getter reads the validator on every access, so code inside a launched job sees the field
     * value at the moment it reads it, not at launch.
     */
    val usernameOrEmail: String
        get() = credentialsValidator.currentValue(LoginFormField.USERNAME_OR_EMAIL)

    private val password: String
        get() = credentialsValidator.currentValue(LoginFormField.PASSWORD)

    val loginFlowStateFlow: StateFlow<Boolean>
        get() = loadingFlow.asStateFlow()

    val hasPrefilledUsername: Boolean
        get() = request.prefilledUsername != null

    val isOwnerLogin: Boolean
        get() = request is LoginRequest.LoginOwnerToManageAccounts

    /**
     * The prefilled username is pushed through updateField so the validator holds it like typed
     * input. The state subscription lasts as long as modelScope.
     */
    override fun initialize() {
        credentialsValidator.registerFields(listOf(socialLoginStarter, navigationSource))
        val prefilledUsername = request.prefilledUsername
        if (prefilledUsername != null) {
            credentialsValidator.updateField(LoginFormField.USERNAME_OR_EMAIL to prefilledUsername)
        }
        socialLoginState
            .onEach { handleSocialLoginState(it) }
            .launchIn(modelScope)
    }

    /**
     * loginMethod is set before validation, so it reads "Email" even when an invalid form stops
     * the login here.
     */
    fun onLoginStarted() {
        loginMethod = "Email"
        if (validateForm()) {
            loadingFlow.value = true
            startLoginJob()
        }
    }

    /**
     * Both branches map the account result to its userId, so handleLoginResult only ever sees a
     * String id or an error.
     */
    private fun startLoginJob(): Job {
        return modelScope.launch(dispatchers.main()) {
            val result = if (request.isReauthentication) {
                socialLoginAccount.reauthenticate(usernameOrEmail, password).map { it.userId }
            } else {
                socialLoginAccount.login(usernameOrEmail, password).map { it.userId }
            }
            handleLoginResult(result)
            loadingFlow.value = false
        }
    }

    /**
     * Passes the email and password the user entered on to the verification step, so that step
     * keeps the credentials.
     */
    private suspend fun onVerificationRequired(verification: EmailVerificationResult.VerificationRequired) {
        passwordResetNavigator.onEmailVerificationRequired(usernameOrEmail)
        authenticationUseCase.navigate(
            AuthenticationStep.Login(request),
            AuthenticationStep.Login.Result.VerificationRequired(
                verification.error,
                usernameOrEmail,
                password,
            ),
        )
    }

    private suspend fun onLoginSucceeded(userId: String) {
        passwordResetNavigator.onLoginSuccess(usernameOrEmail)
        authenticationUseCase.navigate(
            AuthenticationStep.Login(request),
            AuthenticationStep.Login.Result.Success(userId),
        )
    }

    /**
     * On failure the error is tracked first and then shown with the generic formatter. On success
     * the call suspends until navigation returns.
     */
    private suspend fun handleLoginResult(result: Outcome<String, Throwable>) {
        result
            .onSuccess { userId -> onLoginSucceeded(userId) }
            .onFailure { error ->
                trackLoginFailure(error)
                loginResultHandler.showError(error, formatSocialLoginError)
            }
    }

    fun clearSession() {
        loginStore.clear()
        sessionStore.clear()
    }

    fun trackAnalytics() {
        analyticsTracker.track()
    }

    /**
     * Apple and Google sign-in both go through appleSignInHandler, and their results come back on
     * socialLoginState rather than as a return value.
     */
    fun onAppleLogin() {
        loginMethod = "Apple"
        appleSignInHandler.signInWithApple()
    }

    fun onGoogleLogin() {
        loginMethod = "Google"
        appleSignInHandler.signInWithGoogle()
    }

    /**
     * Acts only when the request is SocialLoginUserExists. Of the three account-exists branches,
     * only the email one also ends social progress.
     */
    fun onSocialLoginResult() {
        val existing = request as? LoginRequest.SocialLoginUserExists ?: return
        when (existing.socialLoginError) {
            is SocialLoginError.UserExistsViaApple -> showAppleAccountExists()
            is SocialLoginError.UserExistsViaEmail -> showEmailAccountExists()
            is SocialLoginError.UserExistsViaGoogle -> showGoogleAccountExists()
            else -> Timber.d("We don't handle other errors on this screen related to social login Error: ${existing.socialLoginError}")
        }
    }

    /**
     * A continue action restarts a sign-in and overwrites loginMethod. DISMISS only ends social
     * progress.
     */
    fun onAccountExists(existsResult: SocialLoginAccountExistsResult) {
        handleAccountExistsAction(existsResult.action)
    }

    fun openSocialLoginDelegate() {
        socialLoginDelegate.open()
    }

    fun closeSocialLoginDelegate() {
        socialLoginDelegate.close()
    }

    /**
     * Unlike onLoginStarted, this runs no form validation and sets loading inside the coroutine.
     */
    fun loginWithCode(code: String) {
        modelScope.launch(dispatchers.main()) {
            loadingFlow.value = true
            val result = socialLoginAccount.loginWithCode(code, request.isReauthentication).map { it.userId }
            handleLoginResult(result)
            loadingFlow.value = false
        }
    }

    fun onRemoteLoginCodeExpired() {
        showMessage(OnboardingR.string.remote_login_code_expired)
    }

    /**
     * Only a VerificationRequired result acts. Any other result from verifyEmail is ignored.
     */
    fun checkEmailVerification() {
        modelScope.launch(dispatchers.main()) {
            val verification = loginStore.verifyEmail(usernameOrEmail)
            if (verification is EmailVerificationResult.VerificationRequired) {
                onVerificationRequired(verification)
            }
        }
    }

    /**
     * firstOrNull takes the first emitted map and stops collecting. For example, an empty password
     * with an error state shows nothing, while a non-empty password with an error shows the
     * password message.
     */
    fun checkPasswordError() {
        modelScope.launch(dispatchers.main()) {
            val states = fieldStates.firstOrNull()
            if (states != null) {
                val passwordState = states.fieldState(LoginFormField.PASSWORD)
                if (password.isNotEmpty() && passwordState.hasError()) {
                    showMessage(OnboardingR.string.login_password_error)
                }
            }
        }
    }

    private fun handleAccountExistsAction(action: AccountExistsAction) {
        when (action) {
            AccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE -> onGoogleLogin()
            AccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_APPLE -> onAppleLogin()
            AccountExistsAction.DISMISS -> stopSocialLoading()
        }
    }

    private fun showAppleAccountExists() {
        messageSink.showAppleAccountExists()
    }

    private fun showEmailAccountExists() {
        stopSocialLoading()
        loginResultHandler.showMessage(
            errorMapper.getString(OnboardingR.string.social_login_account_exists_via_email),
        )
    }

    private fun showGoogleAccountExists() {
        messageSink.showGoogleAccountExists()
    }

    /**
     * Only authentication or client errors are tracked, and always with the "Email" label,
     * including failures from loginWithCode.
     */
    private fun trackLoginFailure(error: Throwable) {
        if (error.isAuthenticationError() || error.isClientError()) {
            eventTracker.trackEvent(LoginResultEvent("Login Failed", "Email"))
        }
    }

    /**
     * Apple and Google both record "Account Exists", and email records "Signed up with Email".
     * Every event carries the current loginMethod. Error kinds not listed here are not tracked.
     */
    private fun trackSocialLoginError(error: SocialLoginError) {
        when (error) {
            is SocialLoginError.UserExistsViaApple ->
                eventTracker.trackEvent(LoginResultEvent("Account Exists", loginMethod))
            is SocialLoginError.UserExistsViaEmail ->
                eventTracker.trackEvent(LoginResultEvent("Signed up with Email", loginMethod))
            is SocialLoginError.UserExistsViaGoogle ->
                eventTracker.trackEvent(LoginResultEvent("Account Exists", loginMethod))
            SocialLoginError.UserCanceled ->
                eventTracker.trackEvent(LoginResultEvent("Cancelled", loginMethod))
            else -> Unit
        }
    }

    /**
     * Each error is tracked before it is handled. Idle ends social progress, and Loading changes
     * nothing.
     */
    private fun handleSocialLoginState(state: SocialLoginState) {
        when (state) {
            is SocialLoginState.Success -> onSocialLoginSucceeded(state.user)
            is SocialLoginState.Error -> {
                trackSocialLoginError(state.error)
                handleSocialLoginError(state.error)
            }
            SocialLoginState.Idle -> stopSocialLoading()
            SocialLoginState.Loading -> Unit
        }
    }

    /**
     * Runs on the io dispatcher and switches to main only for the success navigation. A null or
     * empty username is taken as a new account, and its creation method is tracked. A failure
     * shows the error and ends progress from the io context.
     */
    private fun onSocialLoginSucceeded(user: RaltabexUser) {
        modelScope.launch(dispatchers.io()) {
            val result = socialLoginAccount.fetchAccountDetails(user).map { it.userId }
            if (user.username.isNullOrEmpty()) {
                socialLoginTracker.trackAccountCreation(user.accountCreationMethod)
            }
            when (result) {
                is Outcome.Success -> withContext(dispatchers.main()) {
                    onLoginSucceeded(result.value)
                }
                is Outcome.Failure -> {
                    loginResultHandler.showError(result.error, formatSocialLoginError)
                    stopSocialLoading()
                }
                is Outcome.Loading -> Unit
            }
        }
    }

    /**
     * The Apple and Google account-exists branches leave progress running while their popups show.
     * Every other listed error ends it, and unlisted errors do nothing.
     */
    private fun handleSocialLoginError(error: SocialLoginError) {
        when (error) {
            is SocialLoginError.UserExistsViaApple -> showAppleAccountExists()
            is SocialLoginError.UserExistsViaEmail -> showEmailAccountExists()
            is SocialLoginError.UserExistsViaGoogle -> showGoogleAccountExists()
            is SocialLoginError.CouldNotStoreTokenData -> {
                showMessage(CommonR.string.something_went_wrong)
                stopSocialLoading()
            }
            is SocialLoginError.Unknown -> {
                Timber.e(error.error, "Unknown Social Login Error")
                showMessage(CommonR.string.something_went_wrong)
                stopSocialLoading()
            }
            SocialLoginError.NetworkError -> {
                showMessage(OnboardingR.string.device_offline)
                stopSocialLoading()
            }
            SocialLoginError.UserDoesNotExistInMagicHat -> {
                Timber.e("User doesn't exist in monolith")
                showMessage(CommonR.string.something_went_wrong)
                stopSocialLoading()
            }
            SocialLoginError.UserCanceled -> stopSocialLoading()
            else -> Unit
        }
    }

    /**
     * Resolves the resource id to text through errorMapper before handing it to the result
     * handler.
     */
    private fun showMessage(messageId: Int) {
        loginResultHandler.showMessage(errorMapper.getString(messageId))
    }

    /**
     * With DROP_OLDEST, tryEmit never suspends or fails; it replaces the replayed value.
     */
    private fun stopSocialLoading() {
        verificationFlow.tryEmit(false)
    }

    /**
     * Its result decides whether onLoginStarted starts the login job.
     */
    fun validateForm(): Boolean = credentialsValidator.validate()

    /**
     * Each field edit from the UI is forwarded to the validator, which then recomputes fieldStates
     * and formState.
     */
    override fun onFieldChanged(field: Pair<FormField, String>) {
        credentialsValidator.updateField(field)
    }
}
