/*
 * Analytics event recording that the age confirmation was viewed, flagged with whether the user is
 * new.
 */
package o

import analytics.AnalyticsEvent

class AgeConfirmationViewed(isNewUser: Boolean) : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Age Confirmation"
    }

    init {
        putProperty("Is New User", isNewUser)
    }
}
