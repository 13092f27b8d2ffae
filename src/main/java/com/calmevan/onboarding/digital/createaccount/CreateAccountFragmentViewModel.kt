/*
 * Drives an account-creation form. Field edits go into a shared form state whose validators gate
 * submission, and a submit starts registration on an IO coroutine and then sends an email
 * verification; the verification result decides which authentication step is routed next. The
 * loading flag is private and exposed read-only. Registration sets it true, and each failure path
 * and the end of verification clear it. The screen params say whether the account already exists;
 * that picks the verification call and is passed with each routed step. Validation relies on
 * initialize having run, because initialize registers the validators and seeds the marketing
 * checkbox.
 */
package com.calmevan.onboarding.digital.createaccount

import android.os.Parcel
import android.os.Parcelable

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.dto.EmailVerificationResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import shared.AnalyticsTracker
import o.AuthenticationRouter as AuthenticationInteractor
import common.BaseViewModel
import common.CoroutineDispatchers as CoroutineContextProvider
import shared.CreateAccountConfig
import shared.CreateAccountField
import shared.CreateAccountRouter
import shared.EmailFieldValidator
import shared.EmailProvider
import shared.EmailVerifier
import shared.ErrorResources
import o.MessagePresenter as ErrorTracker
import shared.FeatureFlags
import shared.FieldState
import shared.FormErrorEvent
import shared.FormField
import shared.FormState
import shared.FormValidation
import common.Initializable
import javax.inject.Inject as Injectable
import shared.MarketingFieldValidator
import shared.OnboardingNavigator
import shared.PasswordFieldValidator
import shared.ProgressTracker
import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParams
import shared.ScreenViewedEvent
import shared.StringProvider
import shared.TextFieldListener
import shared.checkedValue
import shared.isFeatureEnabled
import shared.messageFor
import outcome.map as mapValue
import outcome.onFailureSuspend as onFailure
import outcome.onSuccessSuspend as onSuccess
import androidx.lifecycle.viewModelScope as scope
import shared.textValue

public class CreateAccountFragmentViewModel @Injectable constructor(
    private val authenticationInteractor: AuthenticationInteractor,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val progressTracker: ProgressTracker,
    private val emailProvider: EmailProvider,
    private val formState: FormState,
    private val emailField: EmailFieldValidator,
    private val passwordField: PasswordFieldValidator,
    private val marketingField: MarketingFieldValidator,
    private val registrationRepository: RegistrationRepository,
    private val verificationEmailSender: EmailVerifier,
    private val errorTracker: ErrorTracker,
    internal val analytics: AnalyticsTracker,
    private val navigator: OnboardingNavigator,
    private val stringProvider: StringProvider,
    private val fragmentNavigator: CreateAccountRouter, source: CreateAccountConfig,
    flags: FeatureFlags,
) : BaseViewModel<CreateAccountFragmentViewModel.Params>(),
    Initializable, TextFieldListener<FormField> {
    /**
     * Taken from formState once, at construction; the view collects these streams rather than
     * polling.
     */
    public val fieldStates: Flow<Map<FormField, FieldState>> = formState.fieldStates()

    public val formValidation: StateFlow<FormValidation<FormField>> = formState.validation()

    /**
     * Read from the config once, at construction, so these values stay fixed for the life of the
     * view model.
     */
    public val isSubmitEnabled: Boolean = source.isSubmitEnabled()

    public val isOptInVisible: Boolean = source.isOptInVisible()

    public val primaryText: CharSequence = source.primaryText()

    public val secondaryText: CharSequence = source.secondaryText()

    private val loading = MutableStateFlow(false)

    public val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    public val errorMessages: SharedFlow<String> = errorTracker.messages()

    /**
     * Turns a failure into display text through the resources' messageFor; handleError passes it
     * to the error tracker along with the throwable.
     */
    private val errorMessageProvider: (ErrorResources, Throwable) -> String = { resources, throwable ->
        resources.messageFor(throwable)
    }

    public val featureEnabled: Boolean = isFeatureEnabled(flags)

    /** The QA text view stays hidden (as on the landing screen). */
    public val isQaBubbleVisible: Boolean = false

    /**
     * Read from the form state on each access, so registration and verification use whatever text
     * is current when they run.
     */
    private val email: String
        get() = formState.textValue(CreateAccountField.EMAIL)

    private val password: String
        get() = formState.textValue(CreateAccountField.PASSWORD)

    private val isMarketingChecked: Boolean
        get() = formState.checkedValue(CreateAccountField.MARKETING)

    /**
     * The flag is parcelled as an int, 1 or 0, and read back as nonzero meaning true, so true and
     * false both survive a parcel round trip.
     */
    public class Params(
        public val isExistingAccount: Boolean = false,
    ) : ScreenParams {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isExistingAccount) 1 else 0)
        }

        override fun describeContents(): Int = 0

        // Equality and hashCode depend only on the flag, which keeps the two consistent.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            return isExistingAccount == other.isExistingAccount
        }

        override fun hashCode(): Int = isExistingAccount.hashCode()

        override fun toString(): String = "Params(setIconSize=$isExistingAccount)"

        /** An existing account, whose age was not affirmed at sign-up, confirms it; a new one affirmed it. */
        public fun requiresAgeConfirmation(): Boolean = isExistingAccount

        public companion object {
            @JvmField public val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params =
                    Params(isExistingAccount = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The screen view is tracked and the navigator started before the validators are set.
     */
    override fun initialize() {
        trackScreenViewed()

        // The marketing validator is only registered when the config enables it.
        formState.setValidators(
            listOfNotNull(
                emailField,
                passwordField,
                marketingField.takeIf { isOptInVisible },
            ),
        )

        // The marketing box starts checked, so isMarketingChecked is true unless the user unchecks
        // it. This happens even when opt-in is hidden; then no validator covers the field, but its
        // value is still sent at registration.
        onCheckedChanged(CreateAccountField.MARKETING to true)
    }

    public fun onCreateAccountClicked() {
        // If the form is invalid, the click does nothing and shows no error here.
        if (isFormValid()) {
            createAccount()
        }
    }

    /**
     * Runs in viewModelScope on the IO dispatcher. The returned Job covers registration and
     * verification together, so a caller can wait for or cancel the whole flow.
     */
    internal fun createAccount(): Job = scope.launch(coroutineContextProvider.io()) {
        loading.value = true

        // On success, verifyEmail runs in the same coroutine. On failure, handleError shows the
        // message and clears loading.
        registrationRepository.createAccount(email, password, isMarketingChecked, "Create Account")
            .onSuccess { verifyEmail() }
            .onFailure { throwable -> handleError(throwable) }
    }

    public fun onBackClicked() {
        progressTracker.goBack()
    }

    public fun isFormValid(): Boolean = formState.isValid()

    /** The TV screen's "view terms" button. */
    public fun onViewTermsClicked() {
        fragmentNavigator.showTerms()
    }

    public fun onEmailProviderClicked() {
        emailProvider.open()
    }

    private suspend fun verifyEmail() {
        // When isExistingAccount is true, verifyExistingAccount is called; otherwise
        // verifyNewAccount is. Both results are mapped to EmailVerificationResult so the branching
        // below is shared.
        val verification = if (parameter.isExistingAccount) {
            verificationEmailSender.verifyExistingAccount(email, password)
                .mapValue { response -> response.toEmailVerificationResult() }
        } else {
            verificationEmailSender.verifyNewAccount(email, password)
                .mapValue { response -> response.toEmailVerificationResult() }
        }

        // Only VerificationRequired takes the pending path. Any other successful result counts as
        // a created account and carries the accountCreatedMessage text.
        verification
            .onSuccess { result ->
                when (result) {
                    is EmailVerificationResult.VerificationRequired -> onVerificationRequired(result)
                    else -> onAccountCreated(stringProvider.accountCreatedMessage())
                }
            }
            .onFailure { throwable -> handleError(throwable) }

        // Runs after either branch and after a failure, once routing has been awaited.
        loading.value = false
    }

    private suspend fun onVerificationRequired(result: EmailVerificationResult.VerificationRequired) {
        // Loading is cleared before the pending-verification screen is shown.
        loading.value = false

        fragmentNavigator.showVerificationPending(email)

        // The pending result holds the email and password as read at this moment, with the same
        // params as the current step.
        authenticationInteractor.route(
            AuthenticationStep.CreateAccountStep(parameter),
            AuthenticationStep.CreateAccountStep.CreateAccountResult.EmailNeedsVerification(result.error, email, password),
        )
    }

    private suspend fun onAccountCreated(message: String) {
        fragmentNavigator.showAccountCreated(email)

        authenticationInteractor.route(
            AuthenticationStep.CreateAccountStep(parameter),
            AuthenticationStep.CreateAccountStep.CreateAccountResult.ValidAccountCreated(message),
        )
    }

    /**
     * Reached from both registration and verification failures. An EmailExistsError also logs a
     * form error event for the Email field before the message is shown; any other throwable is
     * only shown.
     */
    internal fun handleError(throwable: Throwable) {
        if (throwable is RegistrationRepository.EmailExistsError) {
            analytics.trackEvent(FormErrorEvent("Email", "Account Exists"))
        }

        errorTracker.showError(throwable, errorMessageProvider)

        loading.value = false
    }

    /**
     * Logs the screen-view event first, then starts the navigator.
     */
    private fun trackScreenViewed() {
        analytics.trackEvent(ScreenViewedEvent(NavigationSource.LandingScreen))
        navigator.onStart()
    }

    /**
     * Each update replaces that field's value in the form state, and isMarketingChecked reads it
     * back from there.
     */
    public fun onCheckedChanged(fieldValue: Pair<FormField, Boolean>) {
        formState.updateChecked(fieldValue)
    }

    /**
     * Called by the text fields; email and password read these values back from the form state.
     */
    override fun onTextChanged(fieldValue: Pair<FormField, String>) {
        formState.updateText(fieldValue)
    }
}
