/*
 * Builds the splash screen's authentication step, which always proceeds to the landing screen, and
 * hands the injected token-check use case to the base class.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter

class SplashAuthenticator @Injected constructor(
    isTokenValidUseCase: IsTokenValidUseCase
) :
    BaseAuthenticator<SplashFragmentParameter, Unit>(isTokenValidUseCase) {
    override suspend fun authenticate(parameter: SplashFragmentParameter, input: Unit): AuthenticationStep<*, *> {
        // The landing params get true only when the splash reason is SessionExpired, and the Unit
        // input is ignored.
        return AuthenticationStep.Proceed(
            LandingFragmentViewModel.Params(
                parameter.reason == SplashReason.SessionExpired
            )
        )
    }
}
