/*
 * Keeps storage and the tracking and support services in step with the current user. updateUser
 * saves the user, then passes user.id to the services one after another. clearUser marks storage
 * as logged out and resets those services. convertUser only delegates and holds no state.
 */
package app

import com.calmevan.callisto.common.analytics.NewRelicManager
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User

/**
 * Hands the signed-in user to storage and to the analytics and support services,
 * and resets them again when the user signs out.
 */
class UserSessionCoordinator @InjectConstructor constructor(
    private val accountStorage: UserSession,
    private val nrManager: NewRelicManager,
    private val amplitudeOtherHostnameTracker: EventTracker,
    private val amplitudeSuperTracker: UserTraits,
    private val appsFlyerTracker: CategoryRepository,
    private val braze: EventQueue,
    private val firebaseAnalytics: IdentityManager,
    private val statsigAnalyticsManager: FlowIdHandler,
    private val amplitudeTestTrackerNoOpWrapper: UserConverter,
    private val intercomNoOpWrapper: FrameRenderer,
    private val sqDeltaTrackerNoOpWrapper: StatusSetter,
    private val zendeskHelper: CustomerTracker,
    private val optimizelyRepo: Resetter,
    private val conversionsAPI: CapiManager,
) {

    /**
     * Storage is written before any service is told the id, so the saved user stays in place if a
     * later call throws. After that, only setMemberGroups gets more than the id.
     */
    suspend fun updateUser(user: User) {
        accountStorage.saveUser(user)
        firebaseAnalytics.identify(user.id, null, null)
        nrManager.setAttribute("user_id", user.id)
        zendeskHelper.setCustomerId(user.id)
        amplitudeSuperTracker.setUserId(user.id)
        amplitudeSuperTracker.setMemberGroups(user.memberGroups)
        appsFlyerTracker.logEvent(SessionEvent.UserUpdated)
        braze.flush()
        intercomNoOpWrapper.release()
    }

    /**
     * The "user_id" attribute is overwritten with an empty string rather than removed. Storage
     * gets no cleared user here; it is only flagged through setLoggedOut(true).
     */
    suspend fun clearUser() {
        conversionsAPI.send(null)
        accountStorage.setLoggedOut(true)
        firebaseAnalytics.identify(null, null, null)
        nrManager.setAttribute("user_id", "")
        amplitudeOtherHostnameTracker.clear()
        statsigAnalyticsManager.refresh()
        sqDeltaTrackerNoOpWrapper.setStatus(0)
        optimizelyRepo.reset()
    }

    /**
     * Unlike the other two methods, this is not suspend and changes no storage or tracker state.
     */
    fun convertUser(user: RaltabexUser): User {
        return amplitudeTestTrackerNoOpWrapper.convert(user)
    }

}
