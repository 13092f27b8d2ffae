package shared

import javax.inject.Inject
import o.UserSession

/**
 * What the enlarged profile photo modal tracks with: the app's tracker, and the session whose user
 * tells the member's own photo from another member's.
 */
class EnlargedProfilePhotoAnalyticsHelper @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    val userSession: UserSession,
)

/** Sent each time a member's profile photo is shown enlarged (relationship, user id, username). */
class EnlargedProfilePhotoViewedEvent : TrackableEvent() {
    override fun getName(): String = "Viewed Enlarged Profile Photo"
}
