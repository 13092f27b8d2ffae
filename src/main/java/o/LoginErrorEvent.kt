/*
 * Analytics event named "Viewed Login Error" that records the error text and the login method as
 * properties.
 */
package o

import analytics.AnalyticsEvent

class LoginErrorEvent(error: String, loginMethod: String) : AnalyticsEvent() {

    init {
        putProperty("Error", error)
        putProperty("Login Method", loginMethod)
    }

    override fun getName(): String {
            val name = "Viewed Login Error"
            return name
        }
}
