package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.handlers.NoStepParams
import javax.inject.Inject
import o.AuthenticationRouter as StepRunner

class NoParamsStepHandler @Inject constructor(
    private val paramChecker: ParamChecker,
    private val stepFactory: StepRunner
) : AuthStepHandler<NoStepParams, Unit> {

    /**
     * The params are ignored, and only the injected checker decides the outcome.
     */
    override suspend fun isStepComplete(params: NoStepParams) = paramChecker.checkParams()

    /**
     * Always moves on to the splash step (its default: an ordinary app launch), whatever the
     * params or result.
     */
    override suspend fun authenticateStep(params: NoStepParams, result: Unit) = AuthenticationStep.SplashStep()

    override suspend fun submitStep(params: NoStepParams) {
        // The preparation step runs only inside the checker's withCheck block.
        paramChecker.withCheck {
            stepFactory.routeWithoutInput(AuthenticationStep.EmptyStartStep)
        }
    }
}
