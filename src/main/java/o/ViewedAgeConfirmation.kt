/*
 * Analytics event named Viewed Age Confirmation, recording whether the user is new.
 */
package o

import analytics.AnalyticsEvent

class ViewedAgeConfirmation(isNewUser: Boolean): AnalyticsEvent(){
    init {
        putProperty("Is New User", isNewUser)
    }
    override fun getName(): String = "Viewed Age Confirmation"
}
