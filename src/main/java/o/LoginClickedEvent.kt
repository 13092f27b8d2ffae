package o

import analytics.AnalyticsEvent

/** Log In tapped; [source] is the screen it was tapped on. */
class LoginClickedEvent(source: Source) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Log In"

    init {
        putProperty("Source", source.value)
    }

    enum class Source(val value: String) {
        VALUE_SCREEN("Value Screen"),
        RESET_PASSWORD("Reset Password"),
    }
}
