package o

class DisabledExplicitWarningsEvent(action: EventContext) : AnalyticsEvent() {

    override val name: String
        get() {
            return "Disabled Explicit Warnings"
        }

    init {
        // Copies every property of the given context onto this event when it is constructed.
        putAllProperties(action.properties())
    }

    companion object
}
