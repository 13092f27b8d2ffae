/*
 * Analytics event for viewing the decline age confirmation modal, recording whether the user is
 * new.
 */
package app

import analytics.AnalyticsEvent

class ViewedDeclineAgeConfirmationEvent(isNewUser: Boolean) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Decline Age Confirmation Modal"

    init {
        putProperty("Is New User", isNewUser)
    }
}
