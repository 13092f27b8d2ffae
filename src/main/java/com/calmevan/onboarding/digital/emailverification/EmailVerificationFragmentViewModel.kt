package com.calmevan.onboarding.digital.emailverification

import app.AccountRepository
import app.StringResolver
import app.VerificationInfo
import app.ViewModelScopes
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import common.BaseViewModel
import common.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.AuthenticationRouter
import o.CommonR
import o.EmailVerificationApi
import o.EmailVerificationStatus
import o.Outcome
import timber.log.Timber

/**
 * The email verification screen's view model. [Params]: the address to verify, the password it
 * was registered or signed in with, whether the account is completed afterwards, and why the
 * server asked for verification.
 *
 * The members below are the ones the screen's delegates call: the address and the reason shown,
 * the resend state of the retry button, and the verification status, which the server is asked
 * for until the address is verified. Continuing signs in with the address and password and
 * finishes the step with the signed-in user's id.
 */
class EmailVerificationFragmentViewModel @Inject constructor(
    private val api: EmailVerificationApi,
    private val accountRepository: AccountRepository,
    private val router: AuthenticationRouter,
    private val strings: StringResolver,
) : BaseViewModel<EmailVerificationFragmentViewModel.Params>() {

    @Parcelize
    data class Params(
        val email: String,
        val password: String,
        val shouldCompleteAccount: Boolean,
        val error: EmailVerificationError,
    ) : ViewModelParameter

    /** Where sending the verification email stands. */
    enum class SendState { ReadyToSend, Sending, Sent }

    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Messages shown to the user (a failed resend or sign-in). */
    val modalState: Flow<String> = messages.asSharedFlow()

    val email: Flow<String> = flow { emit(parameter.email) }

    val verificationError: Flow<EmailVerificationError> = flow { emit(parameter.error) }

    /** Set back to ReadyToSend a while after an email went out (DelayedReady). */
    val sendState = MutableStateFlow(SendState.ReadyToSend)

    val resendEmailState: Flow<SendState> = sendState.asStateFlow()

    private val status = MutableStateFlow(EmailVerificationStatus.Unverified)

    private val loggingIn = MutableStateFlow(false)

    val isLoggingIn: Flow<Boolean> = loggingIn.asStateFlow()

    private var polling: Job? = null

    /**
     * The verification status; the first collection starts asking the server (one poll for the
     * view model's lifetime) until the address is verified.
     */
    val verificationInfo: Flow<VerificationInfo.Available> = flow {
        if (polling == null) polling = ViewModelScopes.of(this@EmailVerificationFragmentViewModel).launch { pollVerification() }
        status.collect { emit(VerificationInfo.Available(it)) }
    }

    private suspend fun pollVerification() {
        while (status.value == EmailVerificationStatus.Unverified) {
            checkVerification()
            if (status.value == EmailVerificationStatus.Unverified) delay(POLL_INTERVAL_MS)
        }
    }

    private suspend fun checkVerification() {
        try {
            if (api.checkVerification(parameter.email).emailVerified) status.value = EmailVerificationStatus.Confirmed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "email verification : check_verification -> error")
        }
    }

    fun resendEmail() {
        if (sendState.value != SendState.ReadyToSend) return
        ViewModelScopes.of(this).launch {
            sendState.value = SendState.Sending
            try {
                api.resendVerification(parameter.email)
                sendState.value = SendState.Sent
                DelayedReady(this@EmailVerificationFragmentViewModel).invoke(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "email verification : resend_verification -> error")
                messages.tryEmit(strings.getString(R.string.email_verification_email_resend_error))
                sendState.value = SendState.ReadyToSend
            }
        }
    }

    /** Asks the server once more whether the address is verified. */
    fun retry() {
        ViewModelScopes.of(this).launch { checkVerification() }
    }

    /** Signs in with the verified address and finishes the verification step. */
    fun onContinueClicked() {
        if (loggingIn.value) return
        ViewModelScopes.of(this).launch {
            loggingIn.value = true
            when (val result = accountRepository.login(parameter.email, parameter.password)) {
                is Outcome.Success -> router.route(
                    AuthenticationStep.EmailVerificationStep(parameter),
                    AuthenticationStep.EmailVerificationStep.EmailVerificationResult(LoginUserId(result.value)),
                )
                else -> messages.tryEmit(strings.getString(CommonR.string.something_went_wrong))
            }
            loggingIn.value = false
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5_000L
    }
}
