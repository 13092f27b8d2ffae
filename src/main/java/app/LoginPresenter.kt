/*
 * Drives a login screen: form fields live in a FormStore, password, token and social logins go
 * through LoginRepository, and each finished step is handed to AuthenticationNavigator. Password
 * and token logins set the loading flag around a coroutine on the io dispatcher and pass their
 * Outcome to handleLoginResult, which requests email verification, reports an error or navigates
 * as logged in. Social logins start in SocialLoginManager, and their results arrive only through
 * the state flow that initialize subscribes to, so initialize must run first. signInMethod is
 * shared state that labels analytics events, and each sign-in entry point overwrites it.
 */
package app

import app.ResourceProvider as StringProvider
import common.Initializable
import com.calmevan.authentication.social.login.dto.SocialLoginError
import com.calmevan.authentication.social.login.dto.SocialLoginState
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
import o.Outcomes
import timber.log.Timber

class LoginPresenter @InjectConstructor constructor(
    private val authenticationNavigator: AuthenticationNavigator,
    private val dispatchers: DispatcherProvider,
    private val impressionTracker: ImpressionTracker,
    private val formStore: FormStore,
    private val usernameValidator: UsernameValidator,
    private val passwordValidator: PasswordValidator,
    private val loginRepository: LoginRepository,
    private val linkNavigator: LinkNavigator,
    private val screenTracker: ScreenTracker,
    private val messageBus: MessageBus,
    private val resourceProvider: StringProvider,
    private val accountExistsNavigator: AccountExistsNavigator,
    private val socialLoginManager: SocialLoginManager,
    private val accountCreationMethodStore: AccountCreationMethodStore,
    private val eventTracker: EventTracker,
    private val promptController: PromptController,
    private val usernameStore: UsernameStore,
    featureConfig: FeatureConfig
) : RequestViewModel<LoginRequest>(), Initializable, FieldChangeListener<FormField> {

    /**
     * Captured once at construction and returned unchanged by messages(), so every collector sees
     * the same bus stream.
     */
    private val messageFlow: SharedFlow<String> = messageBus.messages()
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Per-field states read as a one-shot snapshot by validateUsername and validatePassword.
     */
    private val fieldErrorFlow: Flow<Map<FormField, FieldState>> = formStore.errors()

    // Indexed call into FormStore
    @Suppress("UNCHECKED_CAST")
    private val initialState: StateFlow<FormUiState<FormField>> = FormStore.dispatch(
        arrayOf<Any>(formStore),
        -462211971,
        462211971,
        System.identityHashCode(formStore)
    ) as StateFlow<FormUiState<FormField>>
    /**
     * Public so the view can observe it too, while initialize collects it for the lifetime of the
     * view-model scope.
     */
    val inputStepState: StateFlow<SocialLoginState> = socialLoginManager.state()
    private val promptStateFlow: MutableStateFlow<PromptState> = promptController.state()
    /**
     * Computed from the request on the first title() call and cached after that.
     */
    private val titleText: Lazy<String> = lazy { request().title() }
    /**
     * Starts empty, so a social error that arrives before any sign-in call is tracked with an
     * empty method label.
     */
    private var signInMethod: String = ""
    /**
     * replay = 1 hands the latest value to late collectors, and DROP_OLDEST makes tryEmit replace
     * the buffered value instead of failing; the shown code only ever emits false.
     */
    private val socialLoading: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val socialLoadingFlow: SharedFlow<Boolean> = socialLoading.asSharedFlow()
    /**
     * The throwable is ignored, so every error routed through this lambda shows the same generic
     * text.
     */
    private val errorMessage: (StringProvider, Throwable) -> String = { strings, _ ->
        strings.getString(CommonR.string.something_went_wrong)
    }
    /**
     * featureConfig is read only here, once, so later config changes do not affect
     * isFeatureEnabled.
     */
    private val featureEnabled: Boolean = FeatureChecks.isEnabled(featureConfig)

    fun username(): String {
        return FormValues.value(formStore, LoginField.USERNAME_OR_EMAIL)
    }

    private fun password(): String {
        return FormValues.value(formStore, LoginField.PASSWORD)
    }

    fun isLoading(): StateFlow<Boolean> {
        return loading.asStateFlow()
    }

    fun hasPrefilledUsername(): Boolean {
        return request().prefilledUsername() != null
    }

    fun title(): String {
        return titleText.value
    }

    override fun initialize() {
        // Indexed call into FormStore with both field validators
        FormStore.dispatch(
            arrayOf<Any>(formStore, listOf<FieldValidator>(usernameValidator, passwordValidator)),
            -254458164,
            254458165,
            System.identityHashCode(formStore)
        )
        // The prefill is written after the dispatch call and goes through the same updateField
        // path as typed input.
        val prefilledUsername = request().prefilledUsername()
        if (prefilledUsername != null) {
            formStore.updateField(LoginField.USERNAME_OR_EMAIL to prefilledUsername)
        }
        // Each call to initialize starts another collector in the scope, and collection stops only
        // when that scope is cancelled.
        inputStepState
            .onEach { state -> onSocialLoginState(state) }
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    fun login() {
        // The label is set even when the form is invalid, but loading is raised only for a valid
        // form.
        signInMethod = "Email"
        if (isFormValid()) {
            loading.value = true
            launchLogin()
        }
    }

    private fun launchLogin(): Job {
        return ViewModelScopes.scopeOf(this).launch(dispatchers.io()) {
            handleLoginResult(loginRepository.loginWithPassword(username(), password()))
            // Loading is cleared only after handleLoginResult returns, so it stays true while
            // verification or navigation runs.
            loading.value = false
        }
    }

    private suspend fun onVerificationRequired(result: EmailVerificationResult.VerificationRequired) {
        // The username is remembered before navigating, and both credentials travel in the result
        // for the verification step.
        usernameStore.remember(username())
        authenticationNavigator.onStepResult(
            AuthenticationStep.Login(request()),
            AuthenticationStep.Login.Result.VerificationRequired(result.error, username(), password())
        )
    }

    private suspend fun onLoginSucceeded(value: String) {
        // Indexed call into UsernameStore
        UsernameStore.dispatch(
            arrayOf<Any>(usernameStore, username()),
            116549355,
            -116549355,
            System.identityHashCode(usernameStore)
        )
        authenticationNavigator.onStepResult(
            AuthenticationStep.Login(request()),
            AuthenticationStep.Login.Result.LoggedIn(value)
        )
    }

    private suspend fun handleLoginResult(result: Outcome<String, out Throwable>) {
        // The outcome returned by onFailure is passed to onSuccess, which calls onLoginSucceeded
        // with the value when the login succeeded.
        val afterFailure = Outcomes.onFailure(result) { error: Throwable ->
            Timber.d("LoginFragment : loginUser : ERROR -> $error")
            val verification = EmailVerification.fromError(error)
            // A verification result that matches neither branch leaves the failure without a
            // message or tracking.
            if (verification is EmailVerificationResult.VerificationRequired) {
                onVerificationRequired(verification)
            } else if (verification == EmailVerificationResult.NoVerificationRequired) {
                trackLoginFailure(error)
                messageBus.showError(error, errorMessage)
            }
        }
        Outcomes.onSuccess(afterFailure) { value: String -> onLoginSucceeded(value) }
    }

    fun onViewShown() {
        screenTracker.onScreenShown()
        impressionTracker.onScreenShown()
    }

    fun onLinkClicked() {
        linkNavigator.open()
    }

    fun signInWithApple() {
        signInMethod = "Apple"
        socialLoginManager.signInWithApple()
    }

    fun signInWithGoogle() {
        signInMethod = "Google"
        socialLoginManager.signInWithGoogle()
    }

    fun handleExistingSocialAccount() {
        // Works only for a SocialLoginUserExists request; any other request type returns at once.
        val request = request() as? LoginRequest.SocialLoginUserExists ?: return
        when (request.error()) {
            is SocialLoginError.UserExistsViaApple -> showAppleAccountExists()
            is SocialLoginError.UserExistsViaEmail -> showEmailAccountExists()
            is SocialLoginError.UserExistsViaGoogle -> showGoogleAccountExists()
            else -> Timber.d("We don't handle other errors on this screen related to social login Error: " + request.error())
        }
    }

    fun onAccountExistsResult(result: SocialLoginAccountExistsResult) {
        onAccountExistsAction(result.action())
    }

    fun onPromptShown() {
        promptController.onShown()
    }

    fun onPromptDismissed() {
        promptController.onDismissed()
    }

    fun loginWithToken(token: String) {
        // Unlike login(), loading is raised inside the io coroutine and no form validation is
        // done.
        ViewModelScopes.scopeOf(this).launch(dispatchers.io()) {
            loading.value = true
            // The identity mapFailure widens the error type to Throwable so the outcome fits
            // handleLoginResult.
            val result = Outcomes.mapFailure(loginRepository.loginWithToken(token, request().loginFlag())) { error: Throwable -> error }
            handleLoginResult(result)
            loading.value = false
        }
    }

    fun onRemoteLoginCodeExpired() {
        showMessage(LoginR.string.remote_login_code_expired)
    }

    fun validateUsername() {
        ViewModelScopes.scopeOf(this).launch(dispatchers.io()) {
            // Only the first emitted map is checked; if the flow completes without one, nothing is
            // shown.
            val errors = fieldErrors().firstOrNull()
            if (errors != null) {
                val state = FormValues.fieldState(errors, LoginField.USERNAME_OR_EMAIL)
                // An empty field never warns, so a user who has typed nothing sees no error, while
                // "ab" judged invalid by the store does warn.
                if (username().isNotEmpty() && FieldStates.isInvalid(state)) {
                    showMessage(LoginR.string.login_username_email_error)
                }
            }
        }
    }

    fun validatePassword() {
        ViewModelScopes.scopeOf(this).launch(dispatchers.io()) {
            // Same one-shot check as validateUsername, applied to the password field.
            val errors = fieldErrors().firstOrNull()
            if (errors != null) {
                val state = FormValues.fieldState(errors, LoginField.PASSWORD)
                if (password().isNotEmpty() && FieldStates.isInvalid(state)) {
                    showMessage(LoginR.string.login_password_error)
                }
            }
        }
    }

    private fun onAccountExistsAction(action: AccountExistsAction) {
        // The continue actions go back through the public sign-in methods, which also reset
        // signInMethod; DISMISS only clears social loading, and other actions do nothing.
        when (action) {
            AccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE -> signInWithGoogle()
            AccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_APPLE -> signInWithApple()
            AccountExistsAction.DISMISS -> stopSocialLoading()
            else -> Unit
        }
    }

    private fun showAppleAccountExists() {
        accountExistsNavigator.showAppleAccountExists()
    }

    private fun showEmailAccountExists() {
        // Unlike the Apple and Google cases, no navigator screen opens; loading is cleared and a
        // plain message is shown instead.
        stopSocialLoading()
        messageBus.show(resourceProvider.getString(LoginR.string.social_login_account_exists_via_email))
    }

    private fun showGoogleAccountExists() {
        accountExistsNavigator.showGoogleAccountExists()
    }

    private fun trackLoginFailure(error: Throwable) {
        // Tracks only credential or client errors; for example, an error that is neither returns
        // early and records nothing.
        if (!LoginErrors.isCredentialError(error) && !HttpErrors.isClientError(error)) {
            return
        }
        // The method label is always "Email" here, whatever signInMethod holds, because this path
        // serves both password and token logins.
        eventTracker.trackEvent(LoginEvent("Login Failed", "Email"))
    }

    private fun trackSocialLoginError(error: SocialLoginError) {
        // Apple and Google conflicts share the "Account Exists" label, email gets its own label,
        // and any other error is not tracked.
        when {
            error is SocialLoginError.UserExistsViaApple -> eventTracker.trackEvent(LoginEvent("Account Exists", signInMethod))
            error is SocialLoginError.UserExistsViaEmail -> eventTracker.trackEvent(LoginEvent("Signed up with Email", signInMethod))
            error is SocialLoginError.UserExistsViaGoogle -> eventTracker.trackEvent(LoginEvent("Account Exists", signInMethod))
            error == SocialLoginError.UserCanceled -> eventTracker.trackEvent(LoginEvent("Cancelled", signInMethod))
        }
    }

    private fun onSocialLoginState(state: SocialLoginState) {
        // Errors are tracked before they are handled, so the event uses signInMethod as it was
        // when the error arrived; Idle clears loading, and other states are ignored.
        when (state) {
            is SocialLoginState.Success -> onSocialLoginSuccess(state.user)
            is SocialLoginState.Error -> {
                trackSocialLoginError(state.error)
                onSocialLoginError(state.error)
            }
            SocialLoginState.Idle -> stopSocialLoading()
            else -> Unit
        }
    }

    private fun onSocialLoginSuccess(user: RaltabexUser) {
        // The coroutine runs on the main dispatcher, and only the navigation call below switches
        // to io.
        ViewModelScopes.scopeOf(this).launch(dispatchers.main()) {
            val result = Outcomes.mapFailure(loginRepository.loginWithSocialUser(user)) { error: Throwable -> error }
            // The creation method is saved before the result is inspected, so it is stored whether
            // the login succeeded or failed.
            if (user.username.isNullOrEmpty()) {
                accountCreationMethodStore.save(user.accountCreationMethod)
            }
            when (result) {
                is Outcome.Success -> withContext(dispatchers.io()) {
                    authenticationNavigator.onStepResult(
                        AuthenticationStep.Login(request()),
                        AuthenticationStep.Login.Result.LoggedIn(result.value())
                    )
                }
                is Outcome.Failure -> {
                    // On failure, social loading is cleared so the view can offer the buttons
                    // again.
                    messageBus.showError(result.error(), errorMessage)
                    stopSocialLoading()
                }
                is Outcome.Loading -> Unit
            }
        }
    }

    private fun onSocialLoginError(error: SocialLoginError) {
        // Apple and Google conflicts do not clear loading here; it stays on until the
        // account-exists result comes back, for example DISMISS through onAccountExistsAction.
        when {
            error is SocialLoginError.UserExistsViaApple -> showAppleAccountExists()
            error is SocialLoginError.UserExistsViaEmail -> showEmailAccountExists()
            error is SocialLoginError.UserExistsViaGoogle -> showGoogleAccountExists()
            error is SocialLoginError.CouldNotStoreTokenData -> {
                showMessage(CommonR.string.something_went_wrong)
                stopSocialLoading()
            }
            error is SocialLoginError.Unknown -> {
                Timber.e(error.error, "Unknown Social Login Error")
                showMessage(CommonR.string.something_went_wrong)
                stopSocialLoading()
            }
            error == SocialLoginError.NetworkError -> {
                showMessage(LoginR.string.device_offline)
                stopSocialLoading()
            }
            error == SocialLoginError.UserDoesNotExistInMagicHat -> {
                Timber.e("User doesn't exist in monolith")
                showMessage(CommonR.string.something_went_wrong)
                stopSocialLoading()
            }
            error == SocialLoginError.UserCanceled -> stopSocialLoading()
        }
    }

    private fun showMessage(messageRes: Int) {
        messageBus.show(resourceProvider.getString(messageRes))
    }

    private fun stopSocialLoading() {
        // tryEmit is used so this can be called from non-suspending code; with this buffer policy
        // the value is always stored.
        socialLoading.tryEmit(false)
    }

    fun isFormValid(): Boolean {
        return formStore.isValid()
    }

    override fun onFieldChanged(p0: Pair<FormField, String>) {
        // Every edit goes straight to the store, which owns the field values that username() and
        // password() read back.
        formStore.updateField(p0)
    }

    fun socialLoadingEvents(): SharedFlow<Boolean> {
        return this.socialLoadingFlow
    }

    fun isFeatureEnabled(): Boolean {
        return this.featureEnabled
    }

    fun isOwnerManagingAccounts(): Boolean {
        return request() is LoginRequest.LoginOwnerToManageAccounts
    }

    /**
     * Returns the mutable flow itself, not a read-only view, so callers can write prompt state
     * directly.
     */
    fun promptState(): MutableStateFlow<PromptState> {
        return this.promptStateFlow
    }

    fun fieldErrors(): Flow<Map<FormField, FieldState>> {
        return this.fieldErrorFlow
    }

    fun formState(): StateFlow<FormUiState<FormField>> {
        // Returns the StateFlow produced by the dispatch call at construction, not a new flow on
        // each call.
        return this.initialState
    }

    fun messages(): SharedFlow<String> {
        return this.messageFlow
    }
}
