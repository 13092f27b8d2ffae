/*
 * Runs the complete-account screen. It registers a username field with the shared form state and
 * turns that field's validation errors into readable messages. On submit it sends the entered
 * username to the session service. The path depends on the Params the screen was opened with: a
 * social login first records marketing consent and, for users created through Google or Apple,
 * their contract agreements before completing the account. Each submission sets the loading flag
 * around its work and sends failures to the error reporter, which gets a taken-username message
 * when the backend reports one.
 */
package com.calmevan.onboarding.digital.completeaccount

import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.raltabex.dto.User
import shared.AnalyticsTracker as Analytics
import common.BaseViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleWritable
import common.ConsentFieldKey
import common.DeviceInfo
import common.DispatcherProvider
import common.ErrorReporter
import common.FeatureFlags
import common.FieldChangeListener
import common.FieldError
import common.FieldKey
import common.FieldKeyProvider
import common.FieldState
import common.FormState
import o.HttpErrorMapper as HttpErrorParser
import javax.inject.Inject as Injectable
import app.LegalContractAgreementStore as LegalStore
import o.R
import common.Screen
import common.ScreenLifecycle
import common.ScreenViewEvent
import common.SessionService
import common.SnapHelperFactory
import common.StringResolver
import common.UsernameChecker
import common.UsernameValidation
import common.fieldText
import common.filterContractAgreements
import common.isFieldChecked
import common.isSocialLoginSupported
import common.onResultFailure
import common.onResultSuccess
import common.resultValueOrNull
import app.ViewModelScopes.scopeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class CompleteAccountFragmentViewModel @Injectable constructor(
    private val dispatchers: DispatcherProvider,
    private val fieldKeyProvider: FieldKeyProvider,
    private val formState: FormState,
    private val sessionService: SessionService,
    private val stringResolver: StringResolver,
    internal val errorReporter: ErrorReporter,
    private val usernameChecker: UsernameChecker,
    private val snapHelperFactory: SnapHelperFactory,
    private val analytics: Analytics,
    private val featureFlags: FeatureFlags,
    private val deviceInfo: DeviceInfo,
    private val legalStore: LegalStore,
    private val httpErrorParser: HttpErrorParser
) : BaseViewModel<CompleteAccountFragmentViewModel.Params>(),
    ScreenLifecycle,
    FieldChangeListener<FieldKey> {

    /**
     * Private source for the username messages. Only showUsernameError writes to it, and callers
     * see it read-only through usernameErrors.
     */
    private val usernameErrorEvents = MutableSharedFlow<String>()

    /**
     * Set to true before a submission's work and back to false after it. The UI reads it through
     * isLoading.
     */
    internal val loading = MutableStateFlow(false)

    val errors: SharedFlow<String> = errorReporter.errors()

    val fieldErrors: Flow<Map<FieldKey, FieldError>> = formState.fieldErrors()

    val fieldKeys: StateFlow<FieldState<FieldKey>> = formState.fieldState()

    val usernameHint: String =
        stringResolver.resolve(R.string.complete_account_choose_username_validation_hint, 3, 15)

    // Replaces the default error message when the username is already taken
    private val usernameErrorMessage: (StringResolver, Throwable) -> String? = { _, error ->
        if (isUsernameTaken(error)) {
            stringResolver.resolve(R.string.complete_account_already_taken_username_error)
        } else {
            null
        }
    }

    /**
     * Computed once, when the view model is built, from the device info.
     */
    val isSocialAllowed: Boolean = isSocialLoginSupported(deviceInfo)

    val usernameErrors: SharedFlow<String>
        get() = usernameErrorEvents.asSharedFlow()

    val isLoading: StateFlow<Boolean>
        get() = loading.asStateFlow()

    /**
     * Gives the identifier only when the screen was opened by a social login. FromLogin.email is
     * null for a social login, so this getter is where that identifier can be read. Every other
     * opener gives null.
     */
    val socialLoginEmail: String?
        get() {
            val params = parameter
            if (params is Params.FromLogin) {
                val request = params.request
                if (request is LoginRequest.SocialLogin) {
                    return params.identifier
                }
            }
            return null
        }

    /**
     * Reads the current text of the field whose key fieldKeyProvider supplies.
     */
    private fun enteredUsername(): String = fieldText(formState, fieldKeyProvider.key())

    fun isSocialLogin(): Boolean {
        val params = parameter
        return params is Params.FromLogin && params.request is LoginRequest.SocialLogin
    }

    override fun onCreated() {
        analytics.trackEvent(ScreenViewEvent(Screen.CompleteAccount))
        // listOfNotNull on the one non-null provider gives a one-element list.
        formState.registerFields(listOfNotNull(fieldKeyProvider))
        // Each new error map from the form state goes to showUsernameError. flowOn moves the
        // upstream work onto the IO dispatcher, and the collection lives in this view model's
        // scope.
        fieldErrors
            .onEach { showUsernameError(it) }
            .flowOn(dispatchers.io())
            .launchIn(scopeOf(this))
        // The marketing box starts checked unless the flag requires an opt-in. For example,
        // requiresMarketingOptIn() returning true stores MARKETING as false.
        onCheckedChanged(ConsentFieldKey.MARKETING to !featureFlags.requiresMarketingOptIn())
    }

    fun submit() {
        // An invalid form ends here, without touching the loading flag.
        if (!isFormValid()) return
        // The non-social path passes parameter.email as it is, even when it is null.
        if (!isSocialLogin()) {
            scopeOf(this).launch(dispatchers.io()) {
                loading.emit(true)
                completeAccount(parameter.email)
                loading.emit(false)
            }
        } else {
            completeSocialAccount()
        }
    }

    private fun completeSocialAccount() {
        scopeOf(this).launch(dispatchers.io()) {
            loading.value = true
            // The email comes from the parameter first, then from the session. If both are null,
            // loading is cleared and the coroutine ends without reporting anything.
            val email = parameter.email ?: sessionService.currentEmail() ?: run {
                loading.value = false
                return@launch
            }
            try {
                // The steps run in order: consent, then agreements, then completion. An exception
                // stops the steps after it and goes to the reporter with the taken-username
                // mapping.
                sessionService.updateMarketingConsent(isFieldChecked(formState, ConsentFieldKey.MARKETING))
                saveContractAgreements(email)
                completeAccount(email)
            } catch (e: Exception) {
                errorReporter.report(e, usernameErrorMessage)
            }
            // Runs after a success and after a caught failure alike.
            loading.value = false
        }
    }

    // Stores the user's contract agreements for accounts created with Google or Apple
    private suspend fun saveContractAgreements(email: String) {
        // Only the first emission is used. A missing or failed result leaves user null, so both
        // checks below come out false and the method returns.
        val result = sessionService.fetchUser(email).firstOrNull()
        val user: User? = if (result != null) resultValueOrNull(result) else null
        // The match is a case-insensitive substring match, so a method such as "GoogleSignIn"
        // counts as Google.
        val isGoogle = user?.accountCreationMethod?.contains("google", ignoreCase = true) == true
        val isApple = user?.accountCreationMethod?.contains("apple", ignoreCase = true) == true
        if (!isGoogle && !isApple) return
        val agreements = user?.contractAgreements?.let { filterContractAgreements(it) }
        // An empty list after filtering is not saved.
        if (agreements != null && agreements.isNotEmpty()) {
            legalStore.saveAgreements(email, agreements)
        }
    }

    private suspend fun completeAccount(email: String?) {
        val service = sessionService
        val username = enteredUsername()
        // The username is validated only when an email is present. A null email sends a null
        // validation.
        val validation = if (email == null) null else usernameChecker.validate(email)
        val result = service.completeAccount(email, username, validation)
        // The value returned by onResultSuccess is passed on to onResultFailure, so one result
        // drives both the success callback and the error report.
        val completed = onResultSuccess(result) { snapHelperFactory.onAccountCompleted() }
        onResultFailure(completed) { error, _ -> errorReporter.report(error, usernameErrorMessage) }
    }

    private suspend fun showUsernameError(errors: Map<FieldKey, FieldError>) {
        // Only an Invalid error on the username key is relayed. Errors on other keys, and other
        // error types, are ignored.
        val error = errors[fieldKeyProvider.key()] as? FieldError.Invalid ?: return
        usernameErrorEvents.emit(usernameErrorText(error))
    }

    private fun usernameErrorText(error: FieldError): String {
        // The when compares by equality. For example, Invalid(TOO_LONG) picks the too-long text,
        // and any other error picks the invalid-character text.
        val resId = when (error) {
            FieldError.Invalid(UsernameValidation.TOO_SHORT) -> R.string.complete_account_username_too_short_error
            FieldError.Invalid(UsernameValidation.TOO_LONG) -> R.string.complete_account_username_too_long_error
            else -> R.string.complete_account_username_invalid_character_error
        }
        return stringResolver.resolve(resId)
    }

    // The backend reports an already taken username with subcode 10
    private fun isUsernameTaken(error: Throwable): Boolean {
        // An error that is already a ParsedHttpException is used as it is; any other error goes
        // through the parser. A null result or a missing error response yields false.
        val exception = error as? ParsedHttpException ?: httpErrorParser.toParsedHttpException(error)
        return exception?.errorResponse?.subcode == 10
    }

    fun isFormValid(): Boolean = formState.isValid()

    override fun onCheckedChanged(change: Pair<FieldKey, Boolean>) {
        formState.onCheckedChanged(change)
    }

    override fun onTextChanged(change: Pair<FieldKey, String>) {
        formState.onTextChanged(change)
    }

    companion object;

    /**
     * The arguments the screen is opened with. There are three kinds: from account creation, from
     * email verification and from login.
     */
    sealed class Params : BundleWritable {

        /**
         * Each kind supplies its own email, which may be null.
         */
        abstract val email: String?

        /** The username a login brings along; other openers have none. */
        open fun username(): String? = null

        @Parcelize
        data class FromCreateAccount(
            override val email: String?,
            val createAccountParams: CreateAccountFragmentViewModel.Params
        ) : Params() {
            override fun toString(): String =
                "FromCreateAccount(setIconSize=$email, accessgetALLcp=$createAccountParams)"
        }

        @Parcelize
        data class FromEmailVerification(
            override val email: String? = null
        ) : Params() {
            override fun toString(): String = "FromEmailVerification(setIconSize=$email)"
        }

        @Parcelize
        data class FromLogin(
            val identifier: String,
            val request: LoginRequest,
            val isExistingUser: Boolean = false
        ) : Params() {

            // Only a login that adds to a subscription carries the identifier on as the email
            @IgnoredOnParcel
            override val email: String? =
                if (request is LoginRequest.LoginToAddToSubscription) identifier else null

            /**
             * Narrows the result to a non-null String, because every login has an identifier.
             */
            override fun username(): String = identifier

            fun loginRequest(): LoginRequest = request

            override fun toString(): String =
                "FromLogin(setIconSize=$identifier, BuiltInFictitiousFunctionClassFactory=$request, accessgetALLcp=$isExistingUser)"
        }
    }
}
