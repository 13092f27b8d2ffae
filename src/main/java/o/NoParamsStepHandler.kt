package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.handlers.NoStepParams

class NoParamsStepHandler @Inject constructor(
    private val paramChecker: ParamChecker,
    private val stepFactory: StepRunner
) : StepHandler<NoStepParams, Unit> {

    /**
     * The params are ignored, and only the injected checker decides the outcome.
     */
    override suspend fun checkStep(params: NoStepParams) = paramChecker.checkParams()

    /**
     * Always moves on to NextStep, whatever the params or result.
     */
    override suspend fun buildStep(params: NoStepParams, result: Unit) = AuthenticationStep.NextStep

    override suspend fun prepareSteps(params: NoStepParams) {
        // The preparation step runs only inside the checker's withCheck block.
        paramChecker.withCheck {
            stepFactory.runStep(AuthenticationStep.PreparationStep)
        }
    }
}
