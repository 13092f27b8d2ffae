package app

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.handlers.LandingStepParameter
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import com.calmevan.onboarding.digital.splash.SplashType as SplashReason
import o.AuthStepHandler
import javax.inject.Inject

class AuthenticationStepHandler @Inject constructor(private val source: SplashLauncher) : AuthStepHandler<SplashFragmentParameter, Unit> {

    /** The splash is shown on every entry into the flow: the step is never complete by itself. */
    override suspend fun isStepComplete(step: SplashFragmentParameter): Boolean = false

    /** Shows the splash screen for the reason and navigation source the step carries. */
    override suspend fun submitStep(step: SplashFragmentParameter) {
        source.showSplash(step.splashType, step.source)
    }

    /**
     * Delegates straight to checkSplashState. The unit argument is passed through and not read.
     */
    override suspend fun authenticateStep(splashFragmentParameter: SplashFragmentParameter, unit: Unit): AuthenticationStep<*, *> {
        return checkSplashState(splashFragmentParameter, unit)
    }

    suspend fun checkSplashState(param: SplashFragmentParameter, unit: Unit): AuthenticationStep<*, *> {
        // This always resolves to Landing. Its flag is true only when the splash reason is
        // SessionExpired.
        return AuthenticationStep.LandingStep(LandingStepParameter.Legacy(LandingFragmentViewModel.Params(param.splashType == SplashReason.SessionExpired)))
    }
}
