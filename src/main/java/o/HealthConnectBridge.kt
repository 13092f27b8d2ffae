/*
 * Adapts the Health Connect onboarding screen to the step-handler interface. The validator decides
 * completion. Submitting passes the params' showRationale flag and the Onboarding entry point to
 * the validator, with a callback that routes a HealthConnectStep carrying that same flag.
 */
package o

import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import com.calmevan.onboarding.digital.AuthenticationStep
import common.HealthConnectSource as EntryPoint
import o.AuthStepHandler as ParcelableHandler
import o.AuthenticationRouter as AuthStepSubmitter
import kotlinx.coroutines.withContext

class HealthConnectBridge @InjectedConstructor constructor(
    private val validator: ParamsValidator,
    private val submitter: AuthStepSubmitter,
    private val dispatchers: DispatcherProvider
) : ParcelableHandler<HealthConnectFragmentViewModel.Params, Unit?> {

    override suspend fun isStepComplete(data: HealthConnectFragmentViewModel.Params): Boolean {
        // The result is inverted: the step counts as complete exactly when the validator says not
        // to skip it.
        return !validator.shouldSkip(data)
    }

    // The step that follows once the Health Connect screen is done.
    override suspend fun authenticateStep(data: HealthConnectFragmentViewModel.Params, input: Unit?): AuthenticationStep.AllStepsComplete {
        // Both the params and the input are ignored, so every call returns the same step.
        return AuthenticationStep.AllStepsComplete
    }

    override suspend fun submitStep(data: HealthConnectFragmentViewModel.Params) {
        // The validator and the router are called on the main dispatcher.
        withContext(dispatchers.main()) {
            submitStep(data.showRationale)
        }
    }

    private fun submitStep(enabled: Boolean) {
        validator.handle(enabled, EntryPoint.Onboarding) {
            submitter.routeWithoutInput(AuthenticationStep.HealthConnectStep(enabled))
        }
    }
}
