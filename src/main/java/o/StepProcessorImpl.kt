/*
 * Decides, for one onboarding step, whether a sell screen must be launched and which
 * authentication step follows. isStepComplete runs getNextStep, which stores its choice in
 * currentStep. submitStep then reads that stored choice, so it has to be called after
 * isStepComplete on the same instance and works only when that call returned false.
 * authenticateStep does not use currentStep: getStepResult picks the next step from the input's
 * signed-in flag and source type, and calls the repositories only when a user lookup is needed.
 */
package o

import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import kotlinx.coroutines.flow.first

/**
 * One instance keeps currentStep between calls, so each submitStep acts on whatever the most
 * recent isStepComplete call chose, even if that call had different inputParams.
 */
class StepProcessorImpl @InjectConstructor constructor(
    private val userRepository: UserRepository,
    private val userLoginStatus: LoginStatus,
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val onboardingTracker: OnboardingTracker,
    private val navigator: Navigator,
) : StepProcessor<AuthenticationStep.SellAnAppstoreSubscription.InputParams, Unit> {


    /**
     * previousResult is ignored; the returned step depends only on inputParams.
     */
    override suspend fun authenticateStep(
        inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams,
        previousResult: Unit
    ): AuthenticationStep<out Parcelable, *> {
        return getStepResult(inputParams)
    }

    override suspend fun isStepComplete(inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams): Boolean {
        return getNextStep(inputParams)
    }

    override suspend fun submitStep(inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams) {
        return handleStep(inputParams)
    }

    /**
     * The step chosen by [getNextStep]; [StepAction.Completed] until a step has been chosen.
     */
    private var currentStep: StepAction = StepAction.Completed

    /**
     * Chooses the [currentStep] and returns false only when the sell screen has to be launched.
     */
    private suspend fun getNextStep(inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams): Boolean  {
        // Example: isNewUser false gives NothingToDo whatever the login status; a new user who is
        // not logged in gives LaunchSellScreen; a new user who is logged in gives Finished.
        currentStep = when {
            !inputParams.isNewUser -> StepAction.NothingToDo
            // Login status here comes from userLoginStatus, not from the inputParams.isSignedIn
            // that getStepResult reads, so the two methods can see different answers. The tracking
            // event fires on every evaluation that reaches this branch, including repeated ones.
            !isUserSignedIn -> {
                onboardingTracker.trackIneligibleUserPush()
                StepAction.LaunchSellScreen
            }
            else -> StepAction.Finished
        }
        return when (currentStep) {
            StepAction.Completed -> {
                throw IllegalStateException()
            }
            StepAction.NothingToDo, StepAction.Finished -> {
                true
            }
            is StepAction.LaunchSellScreen -> {
                false
            }
        }
    }
    private val isUserSignedIn: Boolean
        get() = userLoginStatus.isLoggedIn

    /**
     * Executes the current [currentStep].
     *
     * Fails unless the current step is [StepAction.LaunchSellScreen].
     */
    private suspend fun handleStep(
        inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams
    ) {

            // Calling this before any isStepComplete leaves currentStep at Completed, which also
            // ends in the error below.
            when (currentStep) {
                StepAction.Completed, StepAction.NothingToDo, StepAction.Finished -> {
                    error("Bad step action: '${currentStep.javaClass.simpleName}'.")
                }
                is StepAction.LaunchSellScreen -> {
                    completeStep(inputParams)
                }
            }
    }

    private fun completeStep(inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams) {
        // Session data for these params is cleared before navigation starts.
        sessionManager.clear(inputParams)
        navigator.navigate()
    }

    private suspend fun getStepResult(inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams): AuthenticationStep<out Parcelable, *> {
        // A signed-in input always leads to the survey step, whatever its source; only inputs that
        // are not signed in are routed by source type.
        return if (inputParams.isSignedIn) {
            AuthenticationStep.SurveyResultCollection(
                OnboardingQuizViewModelParameter(
                    isNewUser = inputParams.isNewUser,
                    source = inputParams.source,
                    surveys = inputParams.surveys
                )
            )
        } else when (val source = inputParams.source) {
            is CompleteAccountFragmentViewModel.Params.FromLogin -> {
                loginStep(source.username, source.loginRequest)
            }
            is CompleteAccountFragmentViewModel.Params.FromCreateAccount -> {
                startSocialLogin(source.params)
            }
            is CompleteAccountFragmentViewModel.Params.FromEmailVerification -> {
                startSocialLogin(source.params)
            }
            is ConfirmAgeFragmentViewModel.ConfirmAgeParams.SelectAccount -> {
                selectAccountStep()
            }
            else -> {
                // Any source not matched above stops the flow with a logout splash and no
                // navigation source.
                AuthenticationStep.Stop(SplashFragmentParameter(SplashReason.Logout, NavigationSource.None))
            }
        }
    }

    private suspend fun loginStep(username: String, request: LoginRequest): AuthenticationStep<*, *> {

        // Only LoginToAddToSubscription uses username and reaches a repository; every other
        // request maps to a fixed step.
        return when (request) {
            is LoginRequest.BasicLogin -> {
                AuthenticationStep.Email(force = false)
            }
            is LoginRequest.SocialLogin -> {
                AuthenticationStep.Email(force = false)
            }
            is LoginRequest.SocialLoginUserExists -> {
                AuthenticationStep.Email(force = false)
            }
            is LoginRequest.SkippedLogin -> {
                // A skipped login is the only request that forces the email step.
                AuthenticationStep.Email(force = true)
            }
            is LoginRequest.LoginUserFromSelection -> {
                AuthenticationStep.RequestPermissionsStep(false)
            }
            is LoginRequest.LoginOwnerToManageAccounts -> {
                AuthenticationStep.SelectAccount(
                    SelectAccountFragmentViewModel.Params(manageAccounts = true, finish = false)
                )
            }
            is LoginRequest.LoginToAddToSubscription -> {
                lookupUser(username)
            }
        }
    }

    private suspend fun startSocialLogin(username: String?): AuthenticationStep<*, *> {
        // Without a username there is nothing to look up, so the email step is shown unforced.
        return if (username == null) {
            AuthenticationStep.Email(force = false)
        } else {
            lookupUser(username = username)
        }
    }

    private suspend fun lookupUser(username: String): AuthenticationStep<*, *> {
        // The lookup runs on both paths, but its result is read only on the fallback path, where
        // LookupResults.errorOf turns it into the error passed on.
        val lookupUser = authRepository.lookupUser(username)
        if (AnalyticsChecks.isEnabled(analytics)) {
            // Takes the first value the flow emits for this username; a null user or a null
            // username there fails checkNotNull with an IllegalStateException.
            val fullName = UserFlows.toFlow(userRepository.getUser(username)).first()?.username
            checkNotNull(fullName) { "Username should always be present at this point" }
            return AuthenticationStep.ManageAccountsConfirmation(ManageAccountsConfirmationData.AddSuccess(fullName))
        } else {
            // Falls back to account selection, carrying the lookup error.
            return AuthenticationStep.SelectAccount(
                SelectAccountFragmentViewModel.Params(
                    manageAccounts = false,
                    error = LookupResults.errorOf(lookupUser),
                    finish = false,
                )
            )
        }
    }

    /**
     * Unlike the other account-selection results built in this class, this one passes finish =
     * true.
     */
    private fun selectAccountStep(): AuthenticationStep<*, *> {
        return AuthenticationStep.SelectAccount(
            SelectAccountFragmentViewModel.Params(manageAccounts = false, finish = true)
        )
    }

    /**
     * Completed is only the starting value; getNextStep always assigns one of the other three, and
     * handleStep accepts only LaunchSellScreen.
     */
    sealed class StepAction {
        data object Completed : StepAction()
        data object NothingToDo : StepAction()
        data object Finished : StepAction()
        data object LaunchSellScreen : StepAction()

    }
}
