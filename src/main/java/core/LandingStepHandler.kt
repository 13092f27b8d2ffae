package core

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import javax.inject.Inject as Injected

class LandingStepHandler @Injected constructor(
    private val stepRunner: StepRunner,
    private val paramsStore: ParamsStore,
    private val session: SessionHolder,
    private val flags: FlagChecker
) : StepHandler<LandingFragmentViewModel.Params, AuthenticationStep.LandingStep.Input> {

    override suspend fun buildStep(params: LandingFragmentViewModel.Params, input: AuthenticationStep.LandingStep.Input?): AuthenticationStep<*, *> = run {
        // The permission check runs before input is read, so when authentication is required every
        // input, including Skip, yields the permissions step.
        if (isAuthenticationRequired()) {
            AuthenticationStep.RequestPermissionsStep(true)
        } else {
            when (input) {
                AuthenticationStep.LandingStep.Input.Empty,
                AuthenticationStep.LandingStep.Input.Skip -> AuthenticationStep.EmptyStep()
                // A missing input is treated like Unknown and gets a login step with no request.
                AuthenticationStep.LandingStep.Input.Unknown,
                null -> AuthenticationStep.LoginStep()
                is AuthenticationStep.LandingStep.Input.Social -> AuthenticationStep.LoginStep(
                    LoginRequest.SocialLoginUserExists(
                        input.userId()
                    )
                )
                is AuthenticationStep.LandingStep.Input.Credentials -> {
                    val request = LoginRequest.SocialLogin(
                        input.provider()
                    )
                    // Credentials do not log in directly: the provider becomes a social login
                    // request that is handed to the complete-account step together with the token.
                    AuthenticationStep.CompleteAccountStep(
                        CompleteAccountFragmentViewModel.Params.FromLogin(
                            input.token(),
                            request
                        )
                    )
                }
            }
        }
    }

    override suspend fun navigate(params: LandingFragmentViewModel.Params) = checkStepComplete(params)

    override suspend fun save(params: LandingFragmentViewModel.Params) = saveParams(params)

    // Required only when the flag is off and the session already holds a user.
    private fun isAuthenticationRequired() = !flags.isEnabled() && session.currentUser != null

    /**
     * The result depends only on the current flag and session state, not on params.
     */
    suspend fun checkStepComplete(params: LandingFragmentViewModel.Params): Boolean = stepRunner.run(isAuthenticationRequired())

    suspend fun saveParams(params: LandingFragmentViewModel.Params) {
        paramsStore.store(params)
    }
}
