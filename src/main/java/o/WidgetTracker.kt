/*
 * Reports widget interactions to the injected EventTracker: each public method passes a fixed
 * widget name to one of two helpers, which wrap it in a stack or closing event and send it.
 */
package o

class WidgetTracker @InjectConstructor constructor(private val tracker: EventTracker) {

    companion object {
        const val LIMIT = 8
    }

    fun welleTia() {
        sendStackEvent("Weekly Streak Widget")
    }

    fun activityTrends() {
        sendStackEvent("Activity Trends Widget")
    }

    fun welleTiaClosing() {
        sendClosingEvent("Weekly Streak Widget")
    }

    fun activityTrendsClosing() {
        sendClosingEvent("Activity Trends Widget")
    }

    private fun sendStackEvent(event: String) {
        val e = WidgetStackEvent(event)
        tracker.trackEvent(e)
    }

    /**
     * Uses the same widget names as the stack events, so both event kinds match by name.
     */
    private fun sendClosingEvent(event: String) {
        val e = WidgetClosingEvent(event)
        tracker.trackEvent(e)
    }
}
