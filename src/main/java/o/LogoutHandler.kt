/*
 * Handles three ways a user session ends or changes: full logout, session expiry and account
 * switching. Logout tracks an analytics event, routes a Logout reason, clears both caches, resets
 * streak state in a launched coroutine and clears the session store. Session expiry only tracks
 * and routes, leaving caches, streak state and the stored session in place. Account selection
 * requests the account picker with a cleared back stack and then runs the session cleaner.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.wearos.common.data.WelleTiaState
import kotlinx.coroutines.launch

class LogoutHandler @InjectConstructor constructor(
    private val eventRouter: EventRouter,
    private val accountSelector: AccountSelector,
    private val sessionCleaner: SessionCleaner,
    private val cacheCleaner: CacheCleaner,
    private val cacheManager: CacheManager,
    private val analytics: Analytics,
    private val streakRepository: StreakRepository,
    private val coroutineScope: AppCoroutineScope,
    private val sessionStore: SessionStore
) : LogoutCallbacks {

    override fun onLogout(source: NavigationSource) {
        val zero = 2 % 2
        analytics.track(
            "[USER_TRACING] - Current user logged out",
            mapOf("source" to source.sourceName())
        )
        // The reason is routed before any clearing starts, so the order here is track, route, then
        // clear.
        eventRouter.route(LogoutReason.Logout, source)
        cacheManager.clearAll()
        cacheManager.reset()
        cacheCleaner.clear()
        // The coroutine is not awaited, so the streak reset can still be running after
        // clearSession and after onLogout has returned.
        coroutineScope.launch {
            // Reaches the private repository through the companion accessor, which also advances
            // the counters.
            getStreakRepository(this@LogoutHandler).setState(WelleTiaState.Unknown)
        }
        sessionStore.clearSession()

        purchaseCounter = (headCounter + 45) % 128
    }

    /**
     * Unlike onLogout, this clears no cache, session or streak state; it only tracks the event and
     * routes SessionExpired.
     */
    override fun onSessionExpired(source: NavigationSource) {
        val zero = 2 % 2
        val state = (purchaseCounter + 5) % 128

        headCounter = state
        if (state % 2 == 0) {
            analytics.track(
                "[USER_TRACING] - Current user logged out because session expired",
                mapOf("source" to source.sourceName())
            )
            eventRouter.route(LogoutReason.SessionExpired, source)
            throw NullPointerException()
        }
        analytics.track(
            "[USER_TRACING] - Current user logged out because session expired",
            mapOf("source" to source.sourceName())
        )
        eventRouter.route(LogoutReason.SessionExpired, source)

        headCounter = (purchaseCounter + 57) % 128
    }

    override fun onAccountSelection(source: NavigationSource) {
        val zero = 2 % 2
        // Navigation is requested before the session cleaner runs.
        accountSelector.selectAccount(SelectAccountFragmentViewModel.Params(clearBackStack = true))
        sessionCleaner.clear()

        val state = headCounter + 123
        purchaseCounter = state % 128

        if (state % 2 != 0) {
            val quotient = 18 / 0
        }
    }

    companion object {
        // Flow counters; each call advances them and their parity picks the branch taken.
        private var headCounter = 1

        private var purchaseCounter = 0

        /**
         * Returns the given handler's private streakRepository from companion scope, updating
         * purchaseCounter from headCounter on the way.
         */
        internal fun getStreakRepository(handler: LogoutHandler): StreakRepository {
            val zero = 2 % 2
            val state = headCounter + 67
            purchaseCounter = state % 128

            val streakRepository = handler.streakRepository
            if (state % 2 != 0) {
                throw NullPointerException()
            }

            return streakRepository
        }
    }
}
