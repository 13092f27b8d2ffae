/*
 * Navigation event named "Viewed Invite Friends Error" that adds the error code, which may be
 * null, and the error message as properties beside the base navigation fields.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class InviteFriendsErrorViewedEvent(
    screenSourceId: Int,
    screenNavigationTracker: NavigationSource,
    sourceIdentifier: String?,
    viewTrackingId: String?,
    errorCode: Int?,
    errorMessage: String
) : BaseNavigationEvent(
    screenSourceId,
    screenNavigationTracker,
    sourceIdentifier,
    viewTrackingId
) {
    init {
        putProperty("Error Code", errorCode)
        putProperty("Error Message", errorMessage)
    }

    override fun getName(): String = "Viewed Invite Friends Error"
}
