package com.calmevan.onboarding.digital.combinedcompleteaccount

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.raltabex.dto.BirthdayOldEnoughResponse
import app.ViewModelScopes.scopeOf
import common.BaseViewModel
import common.DispatcherProvider
import common.ErrorReporter as ErrorMessages
import common.FieldChangeListener
import common.FieldError
import common.FieldKey
import common.FieldKeyProvider
import common.FieldState
import common.FormState
import common.ScreenLifecycle
import common.SessionService
import common.SnapHelperFactory
import common.StringResolver
import common.UsernameChecker
import common.UsernameValidation
import common.fieldText
import common.onResultFailure
import common.onResultSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import o.ActivityLauncher
import o.R
import o.UserApi
import org.joda.time.LocalDate

/**
 * The complete-account form with the age gate folded in (the combined complete-account screen):
 * the username, checked as the complete-account screen checks it, and the birthdate, which the
 * server must find old enough before the account is completed.
 */
class CombinedCompleteAccountFragmentViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val usernameField: FieldKeyProvider,
    private val formState: FormState,
    private val sessionService: SessionService,
    private val stringResolver: StringResolver,
    private val errorReporter: ErrorMessages,
    private val usernameChecker: UsernameChecker,
    private val accountCompleted: SnapHelperFactory,
    private val userApi: UserApi,
    private val users: ActivityLauncher
) : BaseViewModel<CombinedCompleteAccountFragmentViewModel.Params>(),
    ScreenLifecycle,
    FieldChangeListener<FieldKey> {

    private val loading = MutableStateFlow(false)

    private val birthdate = MutableStateFlow<LocalDate?>(null)

    private val usernameErrorEvents = MutableSharedFlow<String>()

    val errors: SharedFlow<String> = errorReporter.errors()

    val fieldErrors: Flow<Map<FieldKey, FieldError>> = formState.fieldErrors()

    val fieldKeys: StateFlow<FieldState<FieldKey>> = formState.fieldState()

    val isLoading: StateFlow<Boolean>
        get() = loading.asStateFlow()

    val usernameErrors: SharedFlow<String>
        get() = usernameErrorEvents.asSharedFlow()

    /** Whether a birthdate has been picked (BooleanFlowWrapper over the picked date). */
    val isBirthdateSet: Flow<Boolean> = BooleanFlowWrapper(birthdate)

    val usernameDescription: String =
        stringResolver.resolve(R.string.complete_account_choose_username_validation_hint, 3, 15)

    val birthdateDescription: String = stringResolver.resolve(R.string.combined_complete_account_age_description)

    /** The username that a login brings along, shown in the field when the screen opens. */
    val prefilledUsername: String?
        get() = (parameterOrNull() as? Params.FromLogin)?.username()

    fun loading(): MutableStateFlow<Boolean> = loading

    fun errorReporter(): ErrorMessages = errorReporter

    /** What a failed call shows: the message of the error itself. */
    fun errorContext(): (StringResolver, Throwable) -> String? = { _, _ -> null }

    fun handleError(error: Throwable) {
        errorReporter.report(error, errorContext())
    }

    override fun onCreated() {
        formState.registerFields(listOf(usernameField))
        fieldErrors
            .onEach { showUsernameError(it) }
            .flowOn(dispatchers.io())
            .launchIn(scopeOf(this))
    }

    fun setBirthdate(date: LocalDate) {
        birthdate.value = date
    }

    fun birthdate(): LocalDate? = birthdate.value

    fun isFormValid(): Boolean = formState.isValid() && birthdate.value != null

    override fun onCheckedChanged(change: Pair<FieldKey, Boolean>) {
        formState.onCheckedChanged(change)
    }

    override fun onTextChanged(change: Pair<FieldKey, String>) {
        formState.onTextChanged(change)
    }

    /**
     * The birthdate goes to the server's old-enough check first (as epoch seconds at the start of
     * that day, with the device's country); the account is completed only when it answers old
     * enough.
     */
    fun onSubmit() {
        val date = birthdate.value
        // An invalid form, or one without a birthdate, submits nothing.
        if (!isFormValid() || date == null) return
        scopeOf(this).launch(dispatchers.io()) {
            loading.value = true
            val seconds = date.toDate().time / 1000L
            try {
                val response = userApi.isOldEnough(seconds.toInt(), Locale.getDefault().country)
                BirthdayCancelLambda(this@CombinedCompleteAccountFragmentViewModel, seconds).invoke(response)
            } catch (e: Throwable) {
                handleError(e)
            }
            loading.value = false
        }
    }

    /**
     * Underage: the server's message (or the screen's own) is shown and nothing is sent. Old
     * enough: the birthdate (the day of [timestamp], in epoch seconds) goes to the signed-in
     * user, then the account is completed.
     */
    suspend fun handleBirthdayResponse(response: BirthdayOldEnoughResponse, timestamp: Long) {
        if (!response.oldEnough) {
            val message = response.errorMessage
                ?: stringResolver.resolve(R.string.combined_complete_account_birthday_error)
            errorReporter.report(IllegalStateException(message)) { _, _ -> message }
            return
        }
        users.saveBirthday(LocalDate(timestamp * 1000L))
        completeAccount(parameterOrNull()?.email)
    }

    private suspend fun completeAccount(email: String?) {
        val username = fieldText(formState, usernameField.key())
        // Username validation is sent only when an email is known.
        val validation = if (email == null) null else usernameChecker.validate(email)
        val result = sessionService.completeAccount(email, username, validation)
        val completed = onResultSuccess(result) { accountCompleted.onAccountCompleted() }
        onResultFailure(completed) { error, _ -> errorReporter.report(error, errorContext()) }
    }

    private suspend fun showUsernameError(errors: Map<FieldKey, FieldError>) {
        val error = errors[usernameField.key()] as? FieldError.Invalid ?: return
        val resId = when (error) {
            FieldError.Invalid(UsernameValidation.TOO_SHORT) -> R.string.complete_account_username_too_short_error
            FieldError.Invalid(UsernameValidation.TOO_LONG) -> R.string.complete_account_username_too_long_error
            else -> R.string.complete_account_username_invalid_character_error
        }
        usernameErrorEvents.emit(stringResolver.resolve(resId))
    }

    /** Where the screen was opened from: a new account, a verified email or a login. */
    sealed class Params : ViewModelParameter {

        abstract val email: String?

        @Parcelize
        data class FromCreateAccount(
            override val email: String?,
            val createAccountParams: CreateAccountFragmentViewModel.Params
        ) : Params()

        @Parcelize
        data class FromEmailVerification(
            override val email: String? = null
        ) : Params()

        @Parcelize
        data class FromLogin(
            val identifier: String,
            val request: LoginRequest
        ) : Params() {

            // Only a login that adds to a subscription carries the identifier on as the email.
            @IgnoredOnParcel
            override val email: String? =
                if (request is LoginRequest.LoginToAddToSubscription) identifier else null

            fun username(): String = identifier
        }
    }
}
