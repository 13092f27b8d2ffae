/*
 * Dispatches the splash screen's entry type to coroutine work launched in the component scope on
 * the main context. App launch authenticates directly, session expiry and logout first navigate
 * alongside a minimum wait, and account switching does nothing.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment @Injectable constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val tracker: Tracker,
    private val authHandler: AuthenticationHandler,
    private val navigator: SplashNavigator
) : BaseFragment<SplashFragmentParameter>(), EntryHandler {

    override fun handleEntry() {
        // Entry types not listed here fall into the empty else branch and start no work.
        when (parameter.entryType) {
            SplashEntryType.AppLaunch -> {
                authenticate()
            }
            SplashEntryType.SessionExpired -> {
                navigateAndAuthenticate()
            }
            // Logout takes the same path as session expiry.
            SplashEntryType.Logout -> {
                navigateAndAuthenticate()
            }
            SplashEntryType.SwitchAccounts -> {
                switchAccounts()
            }
            else -> {}
        }
    }

    private fun authenticate() {
        // handleEntry returns without waiting for the authentication handling it launches.
        componentScope.launch(dispatcherProvider.getMainContext()) {
            authHandler.handle(AuthenticationStep.Splash(parameter))
        }
    }

    private fun navigateAndAuthenticate() {
        componentScope.launch(dispatcherProvider.getMainContext()) {
            // Navigate while holding for at least one second, then authenticate
            val navigation = async { navigator.navigate(parameter.navigationSource) }
            val minimumWait = async { delay(1000) }
            // Authentication waits for whichever of navigation and the delay finishes later; if
            // navigation throws, awaitAll rethrows and authentication is skipped.
            awaitAll(navigation, minimumWait)
            authHandler.handle(AuthenticationStep.Splash(parameter));
        }
    }

    // A switch of accounts needs no work here.
    private fun switchAccounts() {
    }
}
