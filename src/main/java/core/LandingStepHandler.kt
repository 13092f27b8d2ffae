package core

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.handlers.LandingStepParameter
import com.calmevan.onboarding.digital.login.LoginRequest
import o.AuthStepHandler as StepHandler
import app.LandingNavigator as ParamsStore
import o.UserIdSource as SessionHolder
import javax.inject.Inject as Injected

class LandingStepHandler @Injected constructor(
    private val paramsStore: ParamsStore,
    private val session: SessionHolder,
) : StepHandler<LandingStepParameter, AuthenticationStep.LandingStep.LandingResult?> {

    /**
     * The router hands a null input when it routes past a step that is already complete.
     */
    override suspend fun authenticateStep(params: LandingStepParameter, input: AuthenticationStep.LandingStep.LandingResult?): AuthenticationStep<*, *> = buildStep(params, input)

    suspend fun buildStep(params: LandingStepParameter, input: AuthenticationStep.LandingStep.LandingResult?): AuthenticationStep<*, *> = run {
        // The permission check runs before input is read, so when authentication is required every
        // input, including Explore, yields the permissions step.
        if (isAuthenticationRequired()) {
            AuthenticationStep.RequestPermissionsStep(true)
        } else {
            when (input) {
                AuthenticationStep.LandingStep.LandingResult.ExploreChoice -> AuthenticationStep.AllStepsComplete
                AuthenticationStep.LandingStep.LandingResult.GetStartedChoice -> AuthenticationStep.CreateAccountStep()
                // A missing input is treated like Log In and gets a login step with no request.
                AuthenticationStep.LandingStep.LandingResult.LogInChoice,
                null -> AuthenticationStep.LoginStep()
                is AuthenticationStep.LandingStep.LandingResult.SocialLoginSuccess -> {
                    val request = LoginRequest.SocialLogin(
                        input.email
                    )
                    // A social sign-in does not log in directly: the email becomes a social login
                    // request that is handed to the complete-account step together with the user id.
                    AuthenticationStep.CompleteAccountStep(
                        CompleteAccountFragmentViewModel.Params.FromLogin(
                            input.userId,
                            request
                        )
                    )
                }
                else -> AuthenticationStep.LoginStep()
            }
        }
    }

    override suspend fun isStepComplete(params: LandingStepParameter) = checkStepComplete(params)

    override suspend fun submitStep(params: LandingStepParameter) = saveParams(params)

    // Required only when the session already holds a user.
    private fun isAuthenticationRequired() = session.getUserId() != null

    /**
     * The result depends only on the session state, not on params.
     */
    suspend fun checkStepComplete(params: LandingStepParameter): Boolean = isAuthenticationRequired()

    /** Shows the landing screen with the step's landing parameters, or the educational intro for its step. */
    suspend fun saveParams(params: LandingStepParameter) {
        when (params) {
            is LandingStepParameter.Legacy -> paramsStore.show(params.params)
            LandingStepParameter.EducationalIntro -> paramsStore.showEducationalIntro()
        }
    }
}
