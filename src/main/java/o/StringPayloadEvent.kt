package o

class StringPayloadEvent(source: String? = null) : AnalyticsEvent() {

    init {
        // Uses putProperty, not putPropertyIfNotNull, so a null source is still passed.
        putProperty("Source", source)
    }

    override val name: String get() {
        return "Viewed Featured"
    }
}
