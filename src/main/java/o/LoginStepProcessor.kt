/*
 * Decides which onboarding step follows login and stores login requests. authenticateStep turns an
 * email input into an email verification step, and turns a login input or no input into a complete
 * account step. isStepComplete checks the session's current user, and submitStep passes the
 * request to the repository.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest

class LoginStepProcessor @Inject constructor(
    private val repository: OnboardingRepository,
    private val sessionManager: SessionManager
) : StepHandler<LoginRequest, AuthenticationStep.Login.Input?> {

    override suspend fun authenticateStep(
        request: LoginRequest,
        input: AuthenticationStep.Login.Input?
    ): AuthenticationStep<*, *> {
        val step = when (input) {
            is AuthenticationStep.Login.Input.Email -> {
                EmailVerificationFragmentViewModel.Params(
                    input.email,
                    input.code,
                    request is LoginRequest.LoginToAddToSubscription,
                    input.error
                )
                .let { AuthenticationStep.EmailVerification(it) }
            }
            is AuthenticationStep.Login.Input.Login?,
            null -> {
                // The user ID comes from the login input first and then from the session. If both
                // are null, building the step throws IllegalStateException.
                CompleteAccountFragmentViewModel.Params.FromLogin(
                    input.asLogin()?.userId ?: sessionManager.userId() ?: throw IllegalStateException("could not get logged in user ID"),
                    // Without a login input the login was skipped
                    if (input == null) LoginRequest.SkippedLogin else request
                ).let { AuthenticationStep.CompleteAccount(it) } }
        }
        return step
    }

    override suspend fun isStepComplete(request: LoginRequest): Boolean {
        // Only a BasicLogin request whose current session user is found counts as complete. Every
        // other request type returns false.
        if (request is LoginRequest.BasicLogin && UserLookup.findUser(sessionManager.currentUser()) != null) {
            return true
        }
        return false
    }

    override suspend fun submitStep(request: LoginRequest) {
        repository.save(request)
    }

    /**
     * Narrows the input to a login input. A null input stays null, so authenticateStep then falls
     * back to the session's user ID.
     */
    private fun AuthenticationStep.Login.Input?.asLogin(): AuthenticationStep.Login.Input.Login? =
        when (this) {
            is AuthenticationStep.Login.Input.Login? -> this
            is AuthenticationStep.Login.Input.Email? -> null
        }
        
}
