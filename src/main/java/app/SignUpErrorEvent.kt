/*
 * Analytics event named "Viewed Sign Up Error", carrying the account creation method and the error
 * as properties.
 */
package app

import analytics.AnalyticsEvent

/**
 * Viewed sign up error event.
 */
class SignUpErrorEvent constructor(
    accountCreationMethod: String,
    error: String
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Sign Up Error"

    init {
        putProperty("Account Creation Method", accountCreationMethod)
        putProperty("Error", error)
    }
}
