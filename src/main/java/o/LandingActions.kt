/*
 * Routes the landing screen of the onboarding flow as an AuthenticationStepHandler. The three
 * overrides cast the generic Parcelable arguments and delegate to refreshParams, pickStep and
 * acceptParams. Whenever shouldShow holds, selection returns a permissions-request step whatever
 * the option. Otherwise each option maps to a sign-up, preview, log-in or complete-account step,
 * and the four plain options record an analytics event. The choice between the combined and the
 * plain complete-account step is fixed once, when the object is built, from the session and the
 * feature gate.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest

class LandingActions @Inject constructor(
    private val stepRunner: StepRunner,
    private val paramsSink: ParamsSink,
    private val userProvider: UserProvider,
    private val analytics: Analytics,
    private val flags: FlagProvider,
    featureGate: FeatureGate,
    session: SessionState
) : AuthenticationStepHandler {

    // Signed-in sessions with the feature enabled use the combined complete-account flow.
    private val useCombinedCompleteAccount = !(!SessionChecks.isSignedIn(session) || featureGate.notNull(FeatureFlags.followNotices)
            .not())

    /**
     * The unchecked cast throws ClassCastException when params is not
     * LandingFragmentViewModel.Params; select and accept cast the same way.
     */
    override suspend fun refresh(params: Parcelable): Boolean =
        refreshParams(params as LandingFragmentViewModel.Params)

    /**
     * Option is cast to a nullable type, so a null option passes the cast and reaches pickStep,
     * where it throws unless shouldShow is true.
     */
    override suspend fun select(params: Parcelable, option: Any?): AuthenticationStep<*, *> = pickStep(
        params as LandingFragmentViewModel.Params,
        option as AuthenticationStep.Landing.Option?
    )

    override suspend fun accept(params: Parcelable) =
        acceptParams(params as LandingFragmentViewModel.Params)

    // Permissions are requested only while the flag is off and a user is available.
    private fun shouldShow() = !flags.notNull() && userProvider.user() != null

    /**
     * The params are not read; the result is whatever stepRunner.emit returns for the current
     * shouldShow value.
     */
    suspend fun refreshParams(params: LandingFragmentViewModel.Params): Boolean =
        stepRunner.emit(shouldShow())

    /**
     * shouldShow is checked first, so with the flag off and a user present even LogIn yields
     * RequestPermissionsStep(true) and no analytics event fires.
     */
    suspend fun pickStep(
        params: LandingFragmentViewModel.Params,
        option: AuthenticationStep.Landing.Option?
    ): AuthenticationStep<*, *> = if (shouldShow()) AuthenticationStep.RequestPermissionsStep(true)
                    else when {
        // The plain options are matched by equality, while the social options are matched with is
        // because they carry data.
        option == AuthenticationStep.Landing.Option.CreateAccount -> {
            analytics.trackEvent(NamedEvent("Create Account"))
            AuthenticationStep.SignUp()
        }
        // EmailSignUp leads to the same SignUp step as CreateAccount; only the analytics event
        // name differs.
        option == AuthenticationStep.Landing.Option.EmailSignUp -> {
            analytics.trackEvent(NamedEvent("Sign up with Email"))
            AuthenticationStep.SignUp()
        }
        option == AuthenticationStep.Landing.Option.PreviewClasses -> {
            analytics.trackEvent(NamedEvent("Preview Classes"))
            AuthenticationStep.PreviewClasses()
        }
        option == AuthenticationStep.Landing.Option.LogIn -> {
            analytics.trackEvent(NamedEvent("Log In"))
            AuthenticationStep.LogIn()
        }
        // perform social login for existing user
        option is AuthenticationStep.Landing.Option.SocialUserExists -> {
            // Unlike the four plain options, neither social branch records an analytics event.
            AuthenticationStep.LogIn(
                loginRequest = LoginRequest.SocialLoginUserExists(
                    userToken = (option as AuthenticationStep.Landing.Option.SocialUserExists).userToken()
                )
            )
        }
        // starting new user flow after social login
        option is AuthenticationStep.Landing.Option.SocialNewUser -> {
            val socialNewUser = option as AuthenticationStep.Landing.Option.SocialNewUser
            // The same social login request and the email from the option go into whichever params
            // type is chosen below.
            val socialLoginRequest = LoginRequest.SocialLogin(socialNewUser.token())
            // A signed-out session makes this false even when the followNotices gate is on, so
            // such users get the plain CompleteAccount step.
            if (useCombinedCompleteAccount) {
                val combinedCompleteAccountParams =
                    CombinedCompleteAccountFragmentViewModel.Params.FromLogin(
                        socialNewUser.email(),
                        socialLoginRequest
                    )
                AuthenticationStep.CombinedCompleteAccount(params = combinedCompleteAccountParams)
            } else {
                val completeAccountParams =
                    CompleteAccountFragmentViewModel.Params.FromLogin(
                        socialNewUser.email(),
                        socialLoginRequest
                    )
                AuthenticationStep.CompleteAccount(params = completeAccountParams)
            }
        }
        else -> {
            // Any option not matched above, including null, ends here.
            throw NoWhenBranchMatchedException()
        }
    }

    suspend fun acceptParams(params: LandingFragmentViewModel.Params) {
        // Accepting forwards the params unchanged and, unlike refresh and select, does not consult
        // shouldShow.
        paramsSink.accept(params)
    }
}
