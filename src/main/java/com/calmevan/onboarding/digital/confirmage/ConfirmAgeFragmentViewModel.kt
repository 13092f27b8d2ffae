/*
 * Drives an age-confirmation step for a flow whose parameters come from currentParams(). onStart
 * records an analytics event, then either leaves the step or opens account selection, depending on
 * the login or create-account parameters. submitBirthday sends the chosen date as epoch seconds to
 * the birthday repository. An underage answer is recorded in errors and shown to the user. An
 * accepted one saves the birthday on the user and then navigates away. confirmingAge and errors
 * are shared across these calls: one marks an in-flight submission, the other feeds the error
 * counts in the analytics events.
 */
package com.calmevan.onboarding.digital.confirmage

import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel.Params
import com.calmevan.onboarding.digital.login.LoginRequest
import com.raltabex.dto.BirthdayOldEnoughResponse
import com.raltabex.dto.User
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.AgeGateLoginTracked
import o.AgeGateRetried
import o.AgeGateShown
import o.AgeGateSkipped
import o.AgeGateUnderage
import o.AgeSubmitted
import shared.AnalyticsTracker as Analytics
import o.SelectAccountLauncher as AuthFlowController
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import common.BaseViewModel
import o.BirthdayRepository
import o.ConfirmAgeActions
import o.DispatcherProvider
import app.FeatureChecks
import app.FeatureToggles as FeatureFlags
import o.FlowParams
import o.LocalizedDateFormatter
import o.ActivityLauncher as LoginRepository
import o.MessageDisplay
import o.ConfirmAgeExit as Navigator
import o.NetworkErrors
import o.TreeTraversingParser as SessionStore
import o.R as StringKeys
import app.ResourceProvider as StringProvider
import o.OwnerSessionProvider as UserRepository
import o.awaitSuccess
import o.mapResult
import o.unwrap
import org.joda.time.LocalDate

class ConfirmAgeFragmentViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val birthdayRepository: BirthdayRepository,
    private val messageDisplay: MessageDisplay,
    private val loginRepository: LoginRepository,
    private val sessionStore: SessionStore,
    internal val navigator: Navigator,
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val stringProvider: StringProvider,
    private val formatter: LocalizedDateFormatter,
    private val authFlowController: AuthFlowController,
    private val featureFlags: FeatureFlags
) : BaseViewModel<FlowParams>(), ConfirmAgeActions {
    /**
     * Set to true when a submission starts, and set back to false only after an underage answer or
     * a thrown error, so on the success path it stays true.
     */
    private val _confirmingAge = MutableStateFlow(false)
    val confirmingAge: StateFlow<Boolean>
        get() = _confirmingAge.asStateFlow()
    /**
     * With replay of one and DROP_OLDEST, tryEmit in emitAgeSubmitted never has to wait, and a
     * late collector still gets the last value.
     */
    private val _ageSubmitted = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val ageSubmitted = _ageSubmitted.asSharedFlow()
    private val _errorMessage = MutableStateFlow("")
    val errorMessage = _errorMessage.asStateFlow()
    val messages = messageDisplay.messages
    /**
     * Collects each underage message from handleBirthdayResponse and is never cleared here. Its
     * size is the totalErrors count in the shown, skipped and submitted events.
     */
    private val errors = mutableListOf<String>()
    val isEnabled = FeatureChecks.isEnabled(featureFlags)

    /**
     * Works only for Params. It takes the user name from the params or from the current user id,
     * reads the first result of paramResultFlow and stores that user's formatted birthday in
     * _errorMessage. A missing result or birthday leaves the value as it was.
     */
    override fun onConfirm() {
        viewModelScope.launch(dispatchers.main()) {
            trackLoginGate()
            when (val it = currentParams()) {
                is Params -> {
                    // return@launch ends the coroutine quietly when neither source gives a name.
                    val userName = it.username() ?: loginRepository.currentUserId() ?: return@launch
                    val accountData = userRepository.ownerSession(userName)?.let { mapOf(it) }
                    val res = loginRepository.paramResultFlow(userName, accountData).firstOrNull()
                    val message = res?.unwrap<User>()?.birthday?.let {
                        formatter.format(it.toDateTimeAtStartOfDay())
                    }
                    message?.let { _errorMessage.value = it }
                }
            }
        }
    }

    fun emitAgeSubmitted(value: Boolean) {
        _ageSubmitted.tryEmit(value)
    }

    fun onStart() {
        analytics.trackEvent(AgeGateShown(totalErrors = errors.size, isFromLogin = isFromLogin()))
        when (val params = currentParams()) {
            is Params -> {
                // shouldConfirmAge is checked on the io dispatcher. Account selection is opened
                // with isEmbedded = false, and the ownerSession result fetched just before it is
                // discarded.
                viewModelScope.launch(dispatchers.io()) {
                    if (shouldConfirmAge().not()) {
                        navigator.navigate(NavigationSource.None)
                    } else {
                        // Prepare account
                        params.username()?.let { username ->
                            userRepository.ownerSession(username)
                        }
                        authFlowController.launch(SelectAccountFragmentViewModel.Params(isEmbedded = false))
                    }
                }
            }
        }
    }

    fun onSkip() {
        analytics.trackEvent(AgeGateSkipped(totalErrors = errors.size, isFromLogin = isFromLogin()))
    }

    fun submitBirthday(localDate: LocalDate) {
        viewModelScope.launch(dispatchers.main()) {
            _confirmingAge.emit(true)
            // Milliseconds become whole epoch seconds, so 86_400_000 ms gives 86_400. toInt keeps
            // that in range for dates up to early 2038.
            val longSeconds = localDate.toDate().time / 1000L
            try {
                birthdayRepository.submitBirthday(longSeconds.toInt())
                    .onEach { response -> handleBirthdayResponse(response, longSeconds) }
                    .collect()
            } catch (e: Throwable) {
                showError(e)
                _confirmingAge.emit(false)
            } finally {
                // Runs after every attempt, whether it succeeded, was underage or threw, so an
                // underage error added just before is already counted.
                analytics.trackEvent(AgeSubmitted(totalErrors = errors.size, isFromLogin = isFromLogin()))
            }
        }
    }

    // Saves the birthday when the user is old enough, otherwise records and shows the error.
    private suspend fun handleBirthdayResponse(response: BirthdayOldEnoughResponse, longSeconds: Long) {
        val params = currentParams()
        // Responses are ignored unless the params are Params, and then neither branch resets
        // confirmingAge.
        if (params !is Params) return
        if (!response.oldEnough) {
            val error = response.errorMessage.orEmpty()
            errors.add(error)
            analytics.trackEvent(AgeGateUnderage())
            messageDisplay.show(error)
            _confirmingAge.emit(false)
            return
        }
        val userName = params.username() ?: loginRepository.currentUserId()
        // Turns the seconds back into milliseconds to rebuild the date that was sent.
        val date = LocalDate(longSeconds * 1000L)
        val accountData = userRepository.ownerSession(userName.orEmpty())
        // If updateUserBirthday returns null, the chain stops and no navigation happens. Otherwise
        // navigation is placed in the awaitSuccess block.
        loginRepository.updateUserBirthday(userName, date, accountData)
            ?.mapResult { value, _ -> value }
            ?.awaitSuccess {
                navigator.navigate(NavigationSource.None)
            }
    }

    fun onRetry() {
        analytics.trackEvent(AgeGateRetried(isFromLogin = isFromLogin()))
    }

    private fun trackLoginGate() {
        analytics.trackEvent(AgeGateLoginTracked(isFromLogin = isFromLogin()))
    }

    private fun isFromLogin() = currentParams() is Params.FromLogin

    /**
     * From login, confirmation is needed only for selection, add-to-subscription and
     * owner-manages-accounts requests. From account creation, the create-account params decide.
     * Any other params skip it.
     */
    private fun shouldConfirmAge(): Boolean {
        return when (val params = currentParams()) {
            is Params.FromLogin -> {
                when (params.loginRequest()) {
                    is LoginRequest.LoginUserFromSelection,
                    is LoginRequest.LoginToAddToSubscription,
                    is LoginRequest.LoginOwnerToManageAccounts -> true
                    else -> false
                }
            }
            is Params.FromCreateAccount -> params.createAccountParams.requiresAgeConfirmation()
            else -> false
        }
    }

    /**
     * An offline error shows the localized device_offline text, a ParsedHttpException shows the
     * server's error message, and anything else shows the exception message. A null message is
     * turned into an empty string before it is shown.
     */
    private fun showError(e: Throwable) {
        val error = when {
            NetworkErrors.isOffline(e) -> stringProvider.getString(StringKeys.string.device_offline)
            e is ParsedHttpException -> e.errorResponse?.message
            else -> e.message
        }
        val message = error.orEmpty()
        messageDisplay.show(message)
    }

    /**
     * Sealed parameter type with one parcelable object, SelectAccount.
     */
    sealed class ConfirmAgeParams : FlowParams {

        @Parcelize
        object SelectAccount : ConfirmAgeParams()

    }
}
