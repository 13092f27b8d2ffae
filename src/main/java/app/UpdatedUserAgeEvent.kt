/*
 * An analytics event for a user age update. The error count and the new-user flag are stored as
 * properties when the event is constructed.
 */
package app

import analytics.AnalyticsEvent

class UpdatedUserAgeEvent(numberOfErrors: Int, isNewUser: Boolean) : AnalyticsEvent() {
    init {
        putProperty(NUMBER_OF_ERRORS, numberOfErrors)
        putProperty(IS_NEW_USER, isNewUser)
    }

    override fun getName() = EVENT_NAME

    companion object {
        const val EVENT_NAME = "Updated User Age"
        const val NUMBER_OF_ERRORS = "Number of Errors"
        const val IS_NEW_USER = "Is New User"
    }
}
