package core

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.CreateAccountStep.CreateAccountResult
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import app.CreateAccountRouter
import o.AuthStepHandler as StepHandler
import javax.inject.Inject as Injected

/**
 * The create-account step (the landing screen's get-started choice): shows the create-account
 * screen, then moves on to the email verification its result asks for, or to completing the account.
 */
class CreateAccountStepHandler @Injected constructor(
    private val router: CreateAccountRouter,
) : StepHandler<CreateAccountFragmentViewModel.Params, CreateAccountResult?> {

    /** This step is never skipped. */
    override suspend fun isStepComplete(step: CreateAccountFragmentViewModel.Params): Boolean = false

    override suspend fun authenticateStep(step: CreateAccountFragmentViewModel.Params, userInput: CreateAccountResult?): AuthenticationStep<*, *> =
        when (userInput) {
            // A new account completes its details once its email is verified; an existing one doesn't.
            is CreateAccountResult.EmailNeedsVerification -> AuthenticationStep.EmailVerificationStep(
                EmailVerificationFragmentViewModel.Params(
                    userInput.email,
                    userInput.password,
                    !step.isExistingAccount,
                    userInput.error,
                )
            )
            // A missing result takes the same path as a created account.
            is CreateAccountResult.ValidAccountCreated, null -> AuthenticationStep.CompleteAccountStep(
                CompleteAccountFragmentViewModel.Params.FromCreateAccount(null, step)
            )
        }

    override suspend fun submitStep(step: CreateAccountFragmentViewModel.Params) {
        router.showCreateAccount(step)
    }
}
