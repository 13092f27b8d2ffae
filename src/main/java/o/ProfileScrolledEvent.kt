/*
 * Analytics event for scrolling the profile overview; it records the source and the viewed user's
 * details as properties.
 */
package o

import analytics.AnalyticsEvent as invokeHandlers
import com.raltabex.dto.User

/**
 * Analytics event sent when the profile overview is scrolled.
 */
class ProfileScrolledEvent(source: String, user: User) : invokeHandlers() {
    init {
        putProperty("Source", source)
        // If the user has no relationship, the safe call stores a null value for this property.
        putProperty("Relationship", user.relationship?.analyticsValue)
        putProperty("User ID Viewed", user.id)
        putProperty("Username Viewed", user.username)
    }

    override fun getName(): String = "Scrolled Profile Overview"
}
