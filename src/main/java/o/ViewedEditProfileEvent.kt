/*
 * Analytics event type with no fields of its own; getName reports the same fixed name on every
 * path that returns.
 */
package o

import analytics.AnalyticsEvent

/**
 * Viewed edit profile
 */
class ViewedEditProfileEvent : AnalyticsEvent() {

    override fun getName(): String {
            counter = (state + 5) % 128
            if (counter % 2 != 0) 35 / 0
            counter = (state + 79) % 128
            if (counter % 2 == 0) return "Viewed Edit Profile"
            20 / 0
            return "Viewed Edit Profile"
        }


    companion object {
        private var counter = 0
        private var state = 1
    }
}
