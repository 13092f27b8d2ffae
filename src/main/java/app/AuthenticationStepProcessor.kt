/*
 * Implements the step-handler contract for the onboarding step that uses
 * HealthConnectFragmentViewModel.Params. The step counts as complete when stepChecker does not
 * report it blocked. Authentication wraps the payload's enabled flag in
 * AuthenticationStep.HealthConnect. Submission switches to the provider's coroutine context, then
 * runs a guarded step with the Onboarding origin.
 */
package app

import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import com.calmevan.onboarding.digital.AuthenticationStep
import kotlinx.coroutines.withContext

class AuthenticationStepProcessor @Injected constructor(
    private val stepChecker: StepChecker,
    private val stepRunner: StepRunner,
    private val contextProvider: ContextProvider,
) : StepHandler<HealthConnectFragmentViewModel.Params, Unit> {

    override suspend fun isStepComplete(payload: HealthConnectFragmentViewModel.Params): Boolean =
        !stepChecker.isBlocked(payload)

    override suspend fun authenticateStep(
        payload: HealthConnectFragmentViewModel.Params,
        param: Unit,
    ): AuthenticationStep.HealthConnect =
        AuthenticationStep.HealthConnect(payload.isEnabled())

    override suspend fun submitStep(payload: HealthConnectFragmentViewModel.Params) {
        withContext(contextProvider.coroutineContext) {
            // The enabled flag is read once, so the guard and the HealthConnectSubmitted step both
            // get the same value.
            runGuardedStep(payload.isEnabled())
        }
    }

    private fun runGuardedStep(enabled: Boolean) {
        stepChecker.runGuarded(enabled, FlowOrigin.Onboarding) {
            stepRunner.runStep(AuthenticationStep.HealthConnectSubmitted(enabled))
        }
    }
}
