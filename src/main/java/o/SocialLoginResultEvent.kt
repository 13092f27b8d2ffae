package o

import analytics.AnalyticsEvent

/** How a social sign-in ended; [loginType] is the provider (Apple, Google, Email). */
class SocialLoginResultEvent(loginType: String, result: String) : AnalyticsEvent() {
    override fun getName(): String = "Social Login Result"

    init {
        putProperty("Login Type", loginType)
        putProperty("Result", result)
    }
}
