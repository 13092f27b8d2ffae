/*
 * Runs the account-creation step of onboarding. It refreshes the session whenever user data
 * changes, records whether an account exists, and opens account creation after the survey modal
 * event. It also saves preference data and then either navigates with the returned users or stores
 * them. sessionStore is the state shared between these steps, and start only works as long as the
 * scope it is given stays active.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountCreationCoordinator @InjectConstructor constructor(
    private val sessionStore: SessionStore,
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlags,
    private val preferences: PreferencesRepository,
    private val navigator: Navigator,
    private val analytics: AnalyticsTracker,
    private val userSession: UserSession,
    private val dispatcher: DispatcherProvider,
) {
    /**
     * Each call launches another collector, and flowOn moves only the upstream user updates onto
     * dispatcher.context.
     */
    fun start(scope: CoroutineScope) {
        userSession.userUpdates()
            .onEach { sessionStore.refreshSession() }
            .flowOn(dispatcher.context)
            .launchIn(scope)
    }

    suspend fun loadUser() {
        userRepository.load()
    }

    suspend fun syncUserState() {
        // first() reads only the current state, and a null state skips navigation.
        sessionStore.userState().first()?.let { userIds ->
            val mode = UserIdMapper.toIds(userIds)
            navigator.navigate(mode, NavigationSource.DailyRecommendations)
        }
    }

    suspend fun syncAccountState() {
        val enabled = featureFlags.isEnabled(FeatureKeys.accountCreation)
        // When the flag is off, null rather than false reaches setLoggedIn.
        val hasAccount = if (enabled) {
            userRepository.hasAccount()
        } else {
            null
        }
        sessionStore.setLoggedIn(hasAccount)
    }

    suspend fun collectEvents() {
        sessionStore.events().collect { event ->
            if (event == OnboardingEvent.SURVEY_MODAL_OPEN) {
                // Collection is sequential, so events arriving during this 800 ms pause wait until
                // it ends.
                delay(800)
                analytics.trackEvent(OnboardingTrackingEvent(OnboardingTrackingEvent.Step.ACCOUNT_CREATION))
                navigator.showAccountCreation()
            }
        }
    }

    fun closeNavigation() {
        navigator.close()
    }

    suspend fun completeNavigation(source: NavigationSource) {
        // A null map becomes an empty one, so save always gets a map.
        val map = preferences.mapFlow().first()?.toMutableMap() ?: emptyMap()
        val flag = preferences.flagFlow().first()
        val result = runCatching {
            userRepository.save(map, flag)
        }
        // If save throws, the failure is dropped and nothing is tracked or navigated.
        if (result.isSuccess) {
            val userIds = result.getOrThrow()
            analytics.trackEvent(NavigationEvent(source))
            preferences.refresh()
            navigator.navigate(UserIdMapper.toIds(userIds), NavigationSource.DailyRecommendations)
        }
    }

    suspend fun onNavigate(source: NavigationSource) {
        val isLoggedIn = preferences.flagFlow().first()
        val map = preferences.mapFlow().first()
        // Nothing to do when users are already present and the flag is off
        if (sessionStore.userState().value != null && !isLoggedIn) return
        // With users present and the flag on, saving still runs.
        val saved = runCatching { userRepository.save(map ?: emptyMap(), isLoggedIn) }
        if (saved.isFailure) return
        analytics.trackEvent(NavigationEvent(source))
        preferences.refresh()
        // Unlike completeNavigation, this stores the users instead of navigating.
        sessionStore.setUsers(saved.getOrThrow())
    }

    companion object
}
