package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.EmailVerificationStep.EmailVerificationResult as Properties
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel.Params
import javax.inject.Inject
import o.EmailVerificationLauncher as EmailVerifier

class EmailVerificationStepHandler @Inject constructor(
    private val verifier: EmailVerifier
) : AuthStepHandler<Params, Properties?> {
    /** Shows the verification screen with the step's params. */
    override suspend fun submitStep(step: Params) = performVerification(step)

    override suspend fun isStepComplete(step: Params) = checkEmailVerified(step)

    /**
     * A null result (the step routed past) is passed on as such.
     */
    override suspend fun authenticateStep(
        step: Params,
        userInput: Properties?
    ): AuthenticationStep<*, *> = buildAuthenticationStep(
        step,
        userInput
    )

    suspend fun performVerification(params: Params) {
        verifier.show(params)
    }

    suspend fun checkEmailVerified(params: Params): Boolean = false

    /**
     * The email is passed on only when params ask to complete the account and a result exists.
     * Otherwise it is null.
     */
    suspend fun buildAuthenticationStep(
        params: Params,
        properties: Properties?
    ) = AuthenticationStep.CompleteAccountStep(
        CompleteAccountFragmentViewModel.Params.FromEmailVerification(
            if (params.shouldCompleteAccount && properties != null) params.email else null
        )
    )
}
