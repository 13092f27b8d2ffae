/*
 * Switches the app between a logged-in and a logged-out user by passing one user to the session,
 * analytics, monitoring, purchase and tracking collaborators, then navigating and refreshing the
 * UI. handleUserLoggedIn is the shared entry point, and loadUser restores a cached user through
 * it. clearUserData resets those collaborators and empties the caches.
 */
package app

import com.calmevan.callisto.common.analytics.NewRelicManager
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User

class UserSessionManager @Injectable constructor(
    private val userCache: UserCache,
    private val session: UserSession,
    private val newRelicManager: NewRelicManager,
    private val sessionCleaner: SessionCleaner,
    private val tracker: UserTracker,
    private val navigator: Navigator,
    private val viewRecycler: ViewRecycler,
    private val analytics: Analytics,
    private val dataCleaner: DataCleaner,
    private val userMapper: UserMapper,
    private val pageRefresher: PageRefresher,
    private val badgeCounter: BadgeCounter,
    private val purchaseSync: PurchaseSync,
    private val pageCache: PageCache,
    private val userLoader: UserLoader,
    private val transitionBuilder: TransitionBuilder
) {
    /**
     * handle when user is set and logged in
     */
    suspend fun handleUserLoggedIn(
        user: User,
        goToMainScreen: Boolean
    ) {
        // The user is cached before it is handed to the session.
        if (goToMainScreen) {
            // Only when goToMainScreen is true is the mapped RaltabexUser stored under its own id
            // and the transition prepared for it.
            val raltabexUser = userMapper.toRaltabexUser(user)
            userCache.saveUser(raltabexUser.id, raltabexUser)
            transitionBuilder.prepare(raltabexUser.id)
        }

        session.setUser(user)
        analytics.identify(user.id, null, null)
        newRelicManager.setAttribute("user_id", user.id)
        purchaseSync.setUserId(user.id)
        tracker.setUserId(user.id)
        tracker.setMemberGroups(user.memberGroups)
        // Navigation and the page refresh run on every call, including restores from loadUser.
        navigator.navigate(Destination.Home)
        viewRecycler.reset()
        pageRefresher.refresh()
    }

    /**
     * reset user and clear all user caches
     */
    suspend fun clearUserData() {
        // The current id is read before session.clear runs, so that user's cache entry is removed
        // first; with no current user, nothing is removed.
        this.session.currentUserId()?.let { userCache.removeUser(it) }
        userLoader.update(null)
        session.clear(true)
        analytics.identify(null, null, null)
        newRelicManager.setAttribute("user_id", "")
        sessionCleaner.clear()
        dataCleaner.clear()
        badgeCounter.setCount(0)
        pageCache.clear()
    }

    fun toUser(raltabexUser: RaltabexUser): User {
        return userMapper.toUser(raltabexUser)
    }

    suspend fun loadUser(
        userId: String?
    ) {
        // A cache miss leaves the state untouched, and goToMainScreen = false keeps
        // handleUserLoggedIn from saving the user again.
        val raltabexUser = userCache.getUser(userId)?.let { userMapper.toUser(it) }
        if (raltabexUser != null) {
            handleUserLoggedIn(raltabexUser, goToMainScreen = false)
        }
    }
}
