package o

class LoginErrorEvent(error: String, loginMethod: String) : AnalyticsEvent() {

    init {
        // Both properties are set at construction.
        putProperty("Error", error)
        putProperty("Login Method", loginMethod)
    }

    override val name: String
        get() {
            val name = "Viewed Login Error"
            return name
        }
}
