package o

/**
 * Carries no properties. Only the event name is reported.
 */
class ScrolledFeaturedTracker : AnalyticsEvent() {
    override public fun getName(): String {
        return "Scrolled Featured"
    }
}
