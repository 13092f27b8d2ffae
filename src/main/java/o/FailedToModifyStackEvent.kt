package o

/**
 * Adds no properties; only the event name identifies it.
 */
class FailedToModifyStackEvent : AnalyticsEvent() {

    override val name: String get() = "Failed To Modify Stack"

}
