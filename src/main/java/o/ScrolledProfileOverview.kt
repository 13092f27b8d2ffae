/*
 * Builds an analytics event whose properties are filled once in the constructor from the given
 * source string and the viewed user. Its name comes from getName.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.User

class ScrolledProfileOverview(source: String, user: User) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
        // When the user has no relationship, Relationship is still put, but with a null value.
        val relationship = user.relationship
        val analyticsValue: String?
        if (relationship != null) {
            analyticsValue = relationship.analyticsValue
            val i = counterA + 89
            counterB = i % 128
        } else {
            analyticsValue = null
            val i = counterB + 23
            counterA = i % 128
        }
        putProperty("Relationship", analyticsValue)
        putProperty("User ID Viewed", user.id)
        putProperty("Username Viewed", user.username)
    }

    /**
     * The name is a fixed string and does not depend on the properties set in the constructor.
     */
    override fun getName(): String {
        val i = counterA + 43
        counterB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return "Scrolled Profile Overview"
    }

    companion object {
        // Obfuscation counters; some of their branches deliberately throw.
        private var counterA = 1
        private var counterB = 0
    }
}
