package o

import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import com.calmevan.onboarding.digital.AuthenticationStep
import kotlinx.coroutines.withContext

class HealthConnectBridge @InjectedConstructor constructor(
    private val validator: ParamsValidator,
    private val submitter: AuthStepSubmitter,
    private val dispatchers: DispatcherProvider
) : ParcelableHandler<HealthConnectFragmentViewModel.Params> {

    /**
     * True only when the validator says this step should not be skipped.
     */
    override suspend fun validate(data: HealthConnectFragmentViewModel.Params): Boolean {
        return !validator.shouldSkip(data)
    }

    // The step that follows once the Health Connect screen is done.
    override suspend fun nextStep(data: HealthConnectFragmentViewModel.Params, input: Unit): AuthenticationStep.Notify {
        return AuthenticationStep.Notify
    }

    /**
     * Submission runs on the provider's dispatcher, and process suspends until it returns.
     */
    override suspend fun process(data: HealthConnectFragmentViewModel.Params) {
        withContext(dispatchers.dispatcher()) {
            submitStep(data.enabled)
        }
    }

    private fun submitStep(enabled: Boolean) {
        // Submitting is passed to the validator as a block, so handle decides whether it runs.
        validator.handle(enabled, EntryPoint.Onboarding) {
            submitter.submit(AuthenticationStep.HealthConnect(enabled))
        }
    }
}
