package o

/**
 * Adds no properties; only the event name identifies it.
 */
class FailedToModifyStackEvent : AnalyticsEvent() {

    override fun getName() = "Failed To Modify Stack"

}
