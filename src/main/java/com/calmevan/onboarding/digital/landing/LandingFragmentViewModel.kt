/*
 * Drives the onboarding landing screen. Its button handlers either start Apple or Google sign-in
 * through socialLoginFlow or route to the get-started or log-in choice, and each one tracks a
 * call-to-action event through kustomerLoginUseCase. onStart must run before social-login results
 * are acted on, because it starts the collectors of socialLoginState and of verification results
 * in the view model scope. Those results then go to handlers that hide the progress overlay,
 * finish the login, record analytics keyed by socialLoginType, show messages through setTitle or
 * route to log-in. The screen reads messages, overlay state, headline and token presence through
 * the observe and getter methods.
 */
package com.calmevan.onboarding.digital.landing

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.handlers.LandingStepParameter
import com.raltabex.dto.RaltabexUser
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AccountCreationMethodStore
import shared.AnalyticsTracker
import o.AuthTokenChecks
import o.UserIdSource as AuthTokenStore
import o.AuthenticationRouter as AuthenticationNavigator
import o.CommonR
import common.CoroutineDispatchers
import app.EmailVerificationRepository
import o.EmailVerificationStatus
import o.LandingCtaEvent
import app.LegalTextProvider as LandingHeadlineProvider
import app.LandingScreenViewedEvent
import o.Outcome as LoadResult
import o.LoadResultMapper
import o.LoginClickedEvent
import o.MessagePresenter
import o.OnboardingR
import o.OnboardingStateHolder
import common.BaseViewModel as ParamsViewModel
import o.ResourceProvider
import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParams
import o.SocialLoginCompletionUseCase
import o.SocialLoginManager
import o.SocialLoginResultEvent
import o.StartableViewModel
import app.ViewModelScopes
import timber.log.Timber

class LandingFragmentViewModel @Inject constructor(
    private val setTitle: MessagePresenter,
    private val kustomerLoginUseCase: AnalyticsTracker,
    private val fetchSocialLoginError: AuthenticationNavigator,
    private val dispatcher: CoroutineDispatchers,
    private val socialLoginFlow: SocialLoginManager,
    private val resourceProvider: ResourceProvider,
    private val findSubRoute: SocialLoginCompletionUseCase,
    private val socialLoginNotifErrorEmail: AccountCreationMethodStore,
    private val socialLoginNotifErrorRetry: EmailVerificationRepository,
    private val gotoSignupWithEmail: OnboardingStateHolder,
    headlineProvider: LandingHeadlineProvider,
    tokenStore: AuthTokenStore,
) : ParamsViewModel<LandingFragmentViewModel.Params>(),
    StartableViewModel {

    /**
     * Set by the Apple, Google and create-account handlers and sent as the first field of every
     * SocialLoginResultEvent. It stays empty until one of them runs, and onSignUpWithEmailClicked
     * leaves it unchanged.
     */
    var socialLoginType: String = ""
    /**
     * A replay of one with DROP_OLDEST means tryEmit always stores the value, and a collector that
     * starts late still receives the latest one.
     */
    private val _showProgressOverlay = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)
    private val navigateToEmail: SharedFlow<String> = setTitle.messages()
    /**
     * Read once at construction, so hasToken reports the token state from when this view model was
     * created.
     */
    private val isTokenPresent = AuthTokenChecks.isTokenPresent(tokenStore)

    val socialLoginState: StateFlow<SocialLoginState> = socialLoginFlow.observeState()

    private val showProgressOverlay: SharedFlow<Boolean> = _showProgressOverlay.asSharedFlow()

    /**
     * Also fixed at construction; headlineText returns this same value every time.
     */
    private val headline: CharSequence = headlineProvider.membershipTermsText()

    // Message shown when finishing a social login fails
    private val loginErrorMessage: (ResourceProvider, Throwable) -> String = { resources, _ ->
        resources.getString(CommonR.string.something_went_wrong)
    }

    private var socialLoginStateJob: Job? = null
    private var verificationResultsJob: Job? = null

    /**
     * Calling onStart again cancels the previous collectors before starting new ones, so each
     * result is handled by one collector only. Because socialLoginState is a StateFlow, the new
     * collector first receives the current state, so a held Success or Error is handled again on
     * every start.
     */
    override fun onStart() {
        kustomerLoginUseCase.trackEvent(LandingScreenViewedEvent())

        socialLoginStateJob?.cancel()
        socialLoginStateJob = socialLoginState.onEach {
            handleSocialLoginState(it)
        }.launchIn(ViewModelScopes.of(this))

        // Outcome of an email verification deep link
        verificationResultsJob?.cancel()
        verificationResultsJob = socialLoginNotifErrorRetry.observeResults()
            .filterIsInstance<EmailVerificationStatus>()
            .onEach { handleVerificationStatus(it) }
            .launchIn(ViewModelScopes.of(this))

        gotoSignupWithEmail.setActive(false)
    }

    fun onAppleClicked() {
        socialLoginType = "Apple"
        socialLoginFlow.loginWithApple()
        sendStartEvent("Sign up with Apple")
    }

    fun onGoogleClicked() {
        socialLoginType = "Google"
        socialLoginFlow.loginWithGoogle()
        sendStartEvent("Sign up with Google")
    }

    /**
     * Unlike onCreateAccountClicked, this does not set socialLoginType, so it keeps whatever type
     * was set before.
     */
    fun onSignUpWithEmailClicked() {
        sendStartEvent("Sign up with Email")
        navigateTo(AuthenticationStep.LandingStep.LandingResult.GetStartedChoice)
    }

    fun onCreateAccountClicked() {
        socialLoginType = "Email"
        sendStartEvent("Create Account")
        navigateTo(AuthenticationStep.LandingStep.LandingResult.GetStartedChoice)
    }

    fun onLogInClicked() {
        navigateTo(AuthenticationStep.LandingStep.LandingResult.LogInChoice)
        sendStartEvent("Log In")
        kustomerLoginUseCase.trackEvent(LoginClickedEvent(LoginClickedEvent.Source.VALUE_SCREEN))
    }

    /**
     * Only the expired-link and confirmed results show a message; any other status is ignored.
     */
    private fun handleVerificationStatus(socialLoginState: EmailVerificationStatus) {
        when (socialLoginState) {
            EmailVerificationStatus.VerificationError -> setTitle.showMessage(resourceProvider.getString(OnboardingR.string.email_verification_link_expired_error))
            EmailVerificationStatus.Verified -> setTitle.showMessage(resourceProvider.getString(OnboardingR.string.email_verification_link_confirmed_notification))
            else -> Unit
        }
    }

    /**
     * Idle hides the overlay directly and Loading leaves it as it is, while Success and Error pass
     * their payload on to the handlers below.
     */
    private fun handleSocialLoginState(socialLoginState: SocialLoginState) {
        when (socialLoginState) {
            is SocialLoginState.Success -> handleSuccessLogin(socialLoginState.user)
            is SocialLoginState.Error -> handleErrorLogin(socialLoginState.error)
            SocialLoginState.Idle -> _showProgressOverlay.tryEmit(false)
            SocialLoginState.Loading -> Unit
        }
    }

    private fun handleSuccessLogin(user: RaltabexUser) {
        // Completion runs on the io dispatcher, and the identity lambda keeps the mapped result
        // unchanged before it is matched below.
        ViewModelScopes.of(this).launch(dispatcher.io()) {
            val getHomeSubTabSelectedEvent = LoadResultMapper.map(findSubRoute.complete(user)) { it }
            val username: CharSequence? = user.username
            // Remember how the account was created when it has no username yet
            if (username.isNullOrEmpty()) {
                socialLoginNotifErrorEmail.save(user.accountCreationMethod)
            }
            // On success only the overlay is hidden, after switching to the main dispatcher. On
            // failure, loginErrorMessage turns any throwable into the generic something-went-wrong
            // text. Any other outcome does nothing.
            when (getHomeSubTabSelectedEvent) {
                is LoadResult.Success -> {
                    withContext(dispatcher.main()) {
                        hideProgressOverlay()
                    }
                }
                is LoadResult.Failure -> {
                    setTitle.showError(getHomeSubTabSelectedEvent.error, loginErrorMessage)
                    hideProgressOverlay()
                }
                else -> Unit
            }
        }
    }

    /**
     * The overlay is hidden and analytics are tracked before the branch, so both happen for every
     * error, including UserCanceled. Example: after onGoogleClicked, a UserExistsViaApple error
     * tracks ("Google", "Account Exists") and routes to the log-in choice.
     */
    private fun handleErrorLogin(socialLoginError: SocialLoginError) {
        hideProgressOverlay()
        trackSocialLoginError(socialLoginError)
        when (socialLoginError) {
            is SocialLoginError.UserExistsViaApple,
            SocialLoginError.UserExistsViaEmail,
            SocialLoginError.UserExistsViaGoogle,
            -> navigateTo(AuthenticationStep.LandingStep.LandingResult.LogInChoice)
            is SocialLoginError.CouldNotStoreTokenData -> showErrorMessage(CommonR.string.something_went_wrong)
            is SocialLoginError.Unknown -> {
                Timber.e(socialLoginError.error, "Unknown Social Login Error")
                showErrorMessage(CommonR.string.something_went_wrong)
            }
            SocialLoginError.NetworkError -> showErrorMessage(OnboardingR.string.device_offline)
            SocialLoginError.UserDoesNotExistInMagicHat -> {
                Timber.e("User doesn't exist in monolith")
                showErrorMessage(CommonR.string.something_went_wrong)
            }
            SocialLoginError.UserCanceled -> Unit
        }
    }

    /**
     * Only the three account-exists cases and cancellation are tracked. Apple and Google existence
     * share one label, and email existence gets its own. Network, storage, unknown and
     * missing-user errors send nothing.
     */
    private fun trackSocialLoginError(socialLoginError: SocialLoginError) {
        when (socialLoginError) {
            is SocialLoginError.UserExistsViaApple ->
                kustomerLoginUseCase.trackEvent(SocialLoginResultEvent(socialLoginType, "Account Exists"))
            is SocialLoginError.UserExistsViaEmail ->
                kustomerLoginUseCase.trackEvent(SocialLoginResultEvent(socialLoginType, "Signed up with Email"))
            is SocialLoginError.UserExistsViaGoogle ->
                kustomerLoginUseCase.trackEvent(SocialLoginResultEvent(socialLoginType, "Account Exists"))
            SocialLoginError.UserCanceled ->
                kustomerLoginUseCase.trackEvent(SocialLoginResultEvent(socialLoginType, "Cancelled"))
            else -> Unit
        }
    }

    private fun sendStartEvent(value: String) {
        kustomerLoginUseCase.trackEvent(LandingCtaEvent(value))
    }

    /**
     * The origin step wraps this screen's parameter as a legacy landing parameter, and the route
     * call runs on the main dispatcher in the view model scope.
     */
    private fun navigateTo(destination: AuthenticationStep.LandingStep.LandingResult) {
        ViewModelScopes.of(this).launch(dispatcher.main()) {
            fetchSocialLoginError.route(AuthenticationStep.LandingStep(LandingStepParameter.Legacy(parameter)), destination)
        }
    }

    private fun showErrorMessage(messageId: Int) {
        setTitle.showMessage(resourceProvider.getString(messageId))
    }

    private fun hideProgressOverlay() {
        _showProgressOverlay.tryEmit(false)
    }

    fun observeProgressOverlay(): SharedFlow<Boolean> = showProgressOverlay

    fun hasToken(): Boolean = isTokenPresent

    fun headlineText(): CharSequence = headline

    /**
     * Returns the same stream obtained from setTitle.messages() at construction on every call.
     */
    fun observeMessages(): SharedFlow<String> = navigateToEmail

    /** Whether the QA bubble (the screen's name, for testers) shows: not in this build. */
    fun qaBubbleState(): Boolean = false

    /**
     * Does nothing unless the screen was opened with enrolledPlanId set to true. The mapping
     * lambda ignores the resources and shows the exception's own text, here Session Expired.
     */
    fun checkSessionExpired() {
        if (parameter.enrolledPlanId) {
            setTitle.showError(Exception("Session Expired")) { _, throwable -> throwable.message.orEmpty() }
        }
    }

    /**
     * Parcelable is implemented by hand, with the single Boolean written as an Int.
     */
    data class Params(
        val enrolledPlanId: Boolean = false,
    ) : ScreenParams {

        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * Any nonzero Int reads back as true, matching writeToParcel, which writes 1 or 0. If
             * more fields are added, both methods must read and write them in the same order.
             */
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    enrolledPlanId = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (enrolledPlanId) 1 else 0)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
