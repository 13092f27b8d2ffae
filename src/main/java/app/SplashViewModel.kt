/*
 * Turns the splash type in the view model's parameter into a route into authentication. AppLaunch
 * goes through the static launchAuthenticate helper, which launches a coroutine on the view
 * model's scope with the main dispatcher. Logout and SessionExpired navigate to the parameter's
 * source alongside a one-second delay and then route. Every route hands authUseCase a SplashStep
 * built from parameter(), which start() reads before doing anything else.
 */
package app

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import com.calmevan.onboarding.digital.splash.SplashType as SplashEvent
import common.ApplicationCoroutineScope as LifecycleScopeProvider
import common.CoroutineDispatchers as CoroutineContextProvider
import o.AuthenticationRouter as AuthUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @InjectedConstructor constructor(
    private val coroutineProvider: CoroutineContextProvider,
    private val lifecycleScopeProvider: LifecycleScopeProvider,
    private val authUseCase: AuthUseCase,
    private val navigator: NavigationHandler
) : ParameterViewModel<SplashFragmentParameter>(), Startable
{
    companion object
    {
        // The view model to launch for is passed as the first element of args
        @JvmStatic
        fun launchAuthenticate(args: Array<Any?>, x: Int, x2: Int, identityHashCode: Int): Any? {
            // An empty array or a first element that is not a SplashViewModel throws here, before
            // any coroutine starts.
            val viewModel = args[0] as SplashViewModel
            // The coroutine belongs to this view model's scope and runs on the main dispatcher.
            ViewModelScopes.scopeOf(viewModel).launch(viewModel.coroutineProvider.main()) {
                viewModel.authUseCase.routeWithoutInput(
                    AuthenticationStep.SplashStep(
                        viewModel.parameter()
                    )
                )
            }
            return null
        }
    }

    override fun start() {
        // Splash types without a branch fall to the empty else, so nothing is launched for them.
        when (parameter().splashType) {
            SplashEvent.AppLaunch -> {
                launchWithIdentityHash()
            }
            SplashEvent.SwitchAccounts -> {
                transitionDefault()
            }
            SplashEvent.Logout -> {
                launchAuthentication()
            }
            SplashEvent.SessionExpired -> {
                launchSplashFlow()
            }
            else -> {
            }
        }
    }

    // Runs the navigation update alongside a one-second delay, then authenticates
    private fun launchAuthentication() {
        ViewModelScopes.scopeOf(this).launch(coroutineProvider.main()) {
            // Routing waits for both tasks, so it happens at max(navigation time, 1000 ms):
            // navigation taking 300 ms still routes at about 1000 ms, and 1500 ms routes at about
            // 1500 ms. If either task throws, routing is skipped.
            awaitAll(
                async { navigator.navigate(parameter().source) },
                async { delay(1000) }
            )
            authUseCase.routeWithoutInput(
                AuthenticationStep.SplashStep(
                    parameter()
                )
            )
        }
    }
    // Runs the navigation update alongside a one-second delay, then authenticates
    private fun launchSplashFlow() {
        ViewModelScopes.scopeOf(this)
            .launch(coroutineProvider.main()) {
                awaitAll(
                    async { navigator.navigate(parameter().source) },
                    async { delay(1000) }
                )
                authUseCase.routeWithoutInput(
                    AuthenticationStep.SplashStep(
                        parameter()
                    )
                )
            }
    }
    private fun transitionDefault() {
    }

    private fun launchWithIdentityHash() {
        // The view model is the only array element, and its identity hash comes from
        // System.identityHashCode called by reflection.
        launchAuthenticate(arrayOf<Any?>(this), -326315012, 326315012, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
    }
}
