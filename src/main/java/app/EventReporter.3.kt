/*
 * Each reportEvent call sends a new ReportedEvent to the injected EventTracker.
 */
package app

class EventReporter @Injectable constructor(private val module: EventTracker) {

    fun reportEvent() {
        module.trackEvent(ReportedEvent() as AnalyticsEvent)
    }
}
