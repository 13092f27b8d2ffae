package o

/**
 * Properties are taken from source once, when the event is built.
 */
class DismissedExplicitWarningModalEvent(source: EventPropertiesSource) : AnalyticsEvent() {

    init {
        val result = source.toProperties()
        putAllProperties(result)
    }

    override val name: String get() {
        return "Dismissed Explicit Warning Modal"
    }

    companion object
}
