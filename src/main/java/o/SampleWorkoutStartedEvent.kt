package o

class SampleWorkoutStartedEvent(source: String) : AnalyticsEvent() {
    override val name: String
        get() = "Started Sample Workout"

    init {
        // Source is the only property that tells apart events sharing this fixed name.
        putPropertyIfNotNull("Source", source)
    }
}
