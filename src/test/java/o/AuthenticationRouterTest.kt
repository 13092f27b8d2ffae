package o

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.AuthenticationStepHandler
import app.FragmentNavigator
import app.HomeNavigator
import app.LandingNavigator
import app.SplashLauncher
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.LandingStep.LandingResult
import com.calmevan.onboarding.digital.handlers.LandingStepParameter
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import com.calmevan.onboarding.digital.splash.SplashType
import core.LandingStepHandler
import javax.inject.Provider
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The authentication flow from the splash: steps already complete are passed, the flow ends at AllStepsComplete with the home shell. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRouterTest {
    /** The permissions request's handler: never complete; records what it was asked to show, and on which dispatcher. */
    private class PermissionsStep : AuthStepHandler<AuthenticationStep.RequestPermissionsStep.Request, Unit> {
        val shown = mutableListOf<Pair<Parcelable, CoroutineDispatcher?>>()
        override suspend fun isStepComplete(step: AuthenticationStep.RequestPermissionsStep.Request) = false
        override suspend fun authenticateStep(step: AuthenticationStep.RequestPermissionsStep.Request, userInput: Unit) = AuthenticationStep.AllStepsComplete
        override suspend fun submitStep(step: AuthenticationStep.RequestPermissionsStep.Request) {
            shown += step to coroutineContext[ContinuationInterceptor] as CoroutineDispatcher?
        }
    }

    private val main = Dispatchers.Unconfined
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    private val permissions = PermissionsStep()
    private var homeShown = 0
    private val home = object : HomeNavigator {
        override fun showHomeNav() { homeShown++ }
        override fun removeHomeNav() {}
        override fun resetScreenState() {}
    }

    private fun router(userId: String?): AuthenticationRouter {
        val navigator = FragmentNavigator(activity)
        val landing = LandingStepHandler(LandingNavigator(navigator), object : UserIdSource {
            override fun getUserId(): String? = userId
        })
        val handlers = mapOf<Class<*>, Provider<AuthStepHandler<*, *>>>(
            AuthenticationStep.SplashStep::class.java to Provider { AuthenticationStepHandler(SplashLauncher(activity, navigator)) },
            AuthenticationStep.LandingStep::class.java to Provider { landing },
            AuthenticationStep.RequestPermissionsStep::class.java to Provider { permissions },
        )
        return AuthenticationRouter(StepHandlerFactory(handlers), object : DispatcherProvider {
            override fun mainDispatcher(): CoroutineDispatcher = main
            override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
            override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
        }) { home }
    }

    @Test
    fun signedInUserGoesFromSplashPastLandingToPermissions() = runBlocking {
        router("user-1").routeWithoutInput(AuthenticationStep.SplashStep())
        // Landing is complete for a signed-in user, so it is passed and the permissions request is shown, on main.
        assertEquals(listOf(AuthenticationStep.RequestPermissionsStep(true).payload() to main), permissions.shown)
        assertEquals(0, homeShown)
    }

    @Test
    fun flowEndsWhereTheNextStepIsAllStepsComplete() = runBlocking {
        // Explore on landing answers AllStepsComplete: no other step is looked up or shown, the home shell opens once.
        router(null).route(AuthenticationStep.LandingStep(), LandingResult.ExploreChoice)
        assertTrue(permissions.shown.isEmpty())
        assertEquals(1, homeShown)
    }

    @Test
    fun splashLeadsToLandingMarkedOnlyAfterTheSessionExpired() = runBlocking {
        val splash = AuthenticationStepHandler(SplashLauncher(activity, FragmentNavigator(activity)))
        suspend fun landingAfter(type: SplashType) = splash.authenticateStep(SplashFragmentParameter(type, NavigationSource.None), Unit)
        assertEquals(AuthenticationStep.LandingStep(LandingStepParameter.Legacy(LandingFragmentViewModel.Params(true))), landingAfter(SplashType.SessionExpired))
        assertEquals(AuthenticationStep.LandingStep(LandingStepParameter.Legacy(LandingFragmentViewModel.Params(false))), landingAfter(SplashType.AppLaunch))
        assertSame(false, splash.isStepComplete(SplashFragmentParameter(SplashType.AppLaunch, NavigationSource.None)))
    }
}
