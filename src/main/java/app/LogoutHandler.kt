package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.wearos.common.data.WelleTiaState
import kotlinx.coroutines.launch

// Logs the current user out and hands navigation over to the logged-out flow.
class LogoutHandler @Injected constructor(
    private val navigator: LogoutNavigator,
    private val accountViewModel: AccountSelectionNavigator,
    private val progressTracker: ProgressTracker,
    private val sessionStore: SessionStore,
    private val cleanup: WatchMessageCallbacks,
    private val analytics: AnalyticsLogger,
    private val stateStore: WelleTiaStore,
    private val scope: ApplicationScope,
    private val sessionClient: SessionClient
) : UserLogout {

    // Logs out the current user, then clears the local session state
    override fun logout(source: NavigationSource) {
        analytics.log("[USER_TRACING] - Current user logged out", mapOf("source" to source.analyticsName()))
        // Navigation to the logged-out flow happens before any callbacks, session or client state
        // are cleared.
        navigator.onLoggedOut(LogoutReason.Logout, source)
        cleanup.unregisterAll()
        cleanup.release()
        sessionStore.clear()
        // This runs in the application scope, so the streak state may be set only after logout has
        // returned.
        scope.launch { stateStore.setState(WelleTiaState.Unknown) }
        sessionClient.reset()
    }

    // Logs out the current user after the session expired
    override fun logoutOnSessionExpired(source: NavigationSource) {
        analytics.log("[USER_TRACING] - Current user logged out because session expired", mapOf("source" to source.analyticsName()))
        // Unlike logout, this only navigates; callbacks, session store, streak state and session
        // client are left untouched.
        navigator.onLoggedOut(LogoutReason.SessionExpired, source)
    }

    override fun showAccountSelection(source: NavigationSource) {
        accountViewModel.open(SelectAccountFragmentViewModel.Params(fragmentResult = true))
        progressTracker.reset()
    }
}
