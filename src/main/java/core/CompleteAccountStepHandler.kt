package core

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import o.AuthStepHandler as StepHandler
import o.CompleteAccountNavigator
import javax.inject.Inject as Injected

/**
 * The complete-account step (after an account is created, its email verified, or a login whose
 * account lacks a username; o.AuthStepMapper has the same rules): shows the complete-account
 * screen, then moves on to processing a pending subscription.
 */
class CompleteAccountStepHandler @Injected constructor(
    private val navigator: CompleteAccountNavigator,
) : StepHandler<CompleteAccountFragmentViewModel.Params, Unit?> {

    /** A new account always completes its details; a login does only when the account is not an existing one. */
    override suspend fun isStepComplete(step: CompleteAccountFragmentViewModel.Params): Boolean =
        when (step) {
            is CompleteAccountFragmentViewModel.Params.FromCreateAccount,
            is CompleteAccountFragmentViewModel.Params.FromEmailVerification -> false
            is CompleteAccountFragmentViewModel.Params.FromLogin -> step.isExistingUser
        }

    /** A null input (the step was complete already) means the screen was not shown. */
    override suspend fun authenticateStep(step: CompleteAccountFragmentViewModel.Params, userInput: Unit?): AuthenticationStep<*, *> =
        AuthenticationStep.ProcessPendingSubscription(
            AuthenticationStep.ProcessPendingSubscription.InputParams(
                wasPreviousUiShown = userInput != null,
                previousQuizQuestions = null,
                passedThroughParams = step,
            )
        )

    override suspend fun submitStep(step: CompleteAccountFragmentViewModel.Params) {
        navigator.showCompleteAccount(step)
    }
}
