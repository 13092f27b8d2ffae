package o

class HideTargetRangeHandler(targetRange: String, targetRangeValue: String) : AnalyticsEvent() {
    override val name: String
        get() = "Hid Target Range"
    /**
     * Both properties are fixed at construction; the event name never changes.
     */
    init {
        putProperty("Target Range", targetRange)
        putProperty("Target Range Value", targetRangeValue)
    }
}
