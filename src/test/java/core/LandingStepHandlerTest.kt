package core

import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import app.LandingNavigator
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.LandingStep.LandingResult
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.handlers.LandingStepParameter
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import kotlinx.coroutines.runBlocking
import o.UserIdSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The landing step: the choice made on the landing screen picks the next step; a signed-in user is past it. */
@RunWith(RobolectricTestRunner::class)
class LandingStepHandlerTest {
    private val params = LandingStepParameter.Legacy(LandingFragmentViewModel.Params())

    private fun landingStep(userId: String?): LandingStepHandler {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        return LandingStepHandler(LandingNavigator(FragmentNavigator(activity)), object : UserIdSource {
            override fun getUserId(): String? = userId
        })
    }

    @Test
    fun choiceOnLandingPicksTheNextStep() = runBlocking {
        val landing = landingStep(null)
        assertFalse(landing.isStepComplete(params))
        assertSame(AuthenticationStep.AllStepsComplete, landing.authenticateStep(params, LandingResult.ExploreChoice))
        assertEquals(AuthenticationStep.CreateAccountStep(), landing.authenticateStep(params, LandingResult.GetStartedChoice))
        assertEquals(AuthenticationStep.LoginStep(), landing.authenticateStep(params, LandingResult.LogInChoice))
        // A social sign-in completes the account with a social login request for its e-mail.
        assertEquals(
            AuthenticationStep.CompleteAccountStep(
                CompleteAccountFragmentViewModel.Params.FromLogin("user-1", LoginRequest.SocialLogin("ann@example.com"))
            ),
            landing.authenticateStep(params, LandingResult.SocialLoginSuccess("user-1", "ann@example.com")),
        )
    }

    @Test
    fun signedInUserIsPastLandingOnToPermissions() = runBlocking {
        val landing = landingStep("user-1")
        assertTrue(landing.isStepComplete(params))
        // The router passes a complete step with no input; any choice leads on to the permissions request too.
        assertEquals(AuthenticationStep.RequestPermissionsStep(true), landing.authenticateStep(params, null))
        assertEquals(AuthenticationStep.RequestPermissionsStep(true), landing.authenticateStep(params, LandingResult.GetStartedChoice))
    }
}
