/*
 * Analytics event for viewing the decline-age confirmation modal, tagged with whether the user is
 * new.
 */
package o

import analytics.AnalyticsEvent

class DeclineAgeModalViewed (isNewUser: Boolean): AnalyticsEvent() {
    init {
        // Stored under the literal key "Is New User".
        putProperty("Is New User", isNewUser)
    }

    /**
     * The event name is a fixed string.
     */
    override fun getName(): String {
        val i = 2 % 2
        val obj = 39 + counter
        lastCounter = obj % 128
        obj % 2
        val j = 83 + counter
        lastCounter = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return "Viewed Decline Age Confirmation Modal"
    }

    companion object {
        private var counter = 1
        private var lastCounter = 0
    }
}
