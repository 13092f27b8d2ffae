package o

/**
 * Carries no properties. Only the event name is reported.
 */
class ScrolledFeaturedTracker : AnalyticsEvent() {
    override val name: String get() {
        return "Scrolled Featured"
    }
}
