package core

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.LoginStep.LoginResult
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginFragment
import com.calmevan.onboarding.digital.login.LoginRequest
import app.FragmentNavigator
import o.AuthStepHandler as StepHandler
import javax.inject.Inject as Injected

/**
 * The login step (the landing screen's log-in choice): shows the login screen with its request,
 * then moves on to completing the logged-in account, to creating an account, or to the email
 * verification its result asks for.
 */
class LoginStepHandler @Injected constructor(
    private val navigator: FragmentNavigator,
) : StepHandler<LoginRequest, LoginResult?> {

    /** This step is never skipped. */
    override suspend fun isStepComplete(step: LoginRequest): Boolean = false

    override suspend fun authenticateStep(step: LoginRequest, userInput: LoginResult?): AuthenticationStep<*, *> =
        when (userInput) {
            is LoginResult.ClickedCreateAccount -> AuthenticationStep.CreateAccountStep()
            is LoginResult.LoginEmailNeedsVerification -> AuthenticationStep.EmailVerificationStep(
                EmailVerificationFragmentViewModel.Params(userInput.email, userInput.password, false, userInput.error)
            )
            is LoginResult.ValidAccountLogin -> AuthenticationStep.CompleteAccountStep(
                CompleteAccountFragmentViewModel.Params.FromLogin(userInput.loggedInUserId, step)
            )
            // A missing result (the step routed past) completes the account of no one known yet.
            null -> AuthenticationStep.CompleteAccountStep(
                CompleteAccountFragmentViewModel.Params.FromLogin("", LoginRequest.SkippedLogin)
            )
        }

    override suspend fun submitStep(step: LoginRequest) {
        navigator.show(LoginFragment.newInstance(step))
    }
}
