package app

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import javax.inject.Inject as isRequiredByNullability

class AuthenticationStepHandler @isRequiredByNullability constructor(source: StepDependencies) : AuthenticationStepResolver<SplashFragmentParameter, Unit, AuthenticationStep<*, *>>(source) {

    /**
     * Delegates straight to checkSplashState. The unit argument is passed through and not read.
     */
    override suspend fun resolve(splashFragmentParameter: SplashFragmentParameter, unit: Unit): AuthenticationStep<*, *> {
        return checkSplashState(splashFragmentParameter, unit)
    }

    suspend fun checkSplashState(param: SplashFragmentParameter, unit: Unit): AuthenticationStep<*, *> {
        // This always resolves to Landing. Its flag is true only when the splash reason is
        // SessionExpired.
        return AuthenticationStep.Landing(LandingFragmentViewModel.Params(param.reason() == SplashReason.SessionExpired))
    }
}
