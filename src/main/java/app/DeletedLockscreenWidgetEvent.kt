/*
 * Analytics event recorded when a lockscreen widget is deleted. It carries the widget type as its
 * only property and reports a fixed event name.
 */
package app

import analytics.AnalyticsEvent

class DeletedLockscreenWidgetEvent(widgetType: String) : AnalyticsEvent() {
    override fun getName(): String {
        val i: Int = 2 % 2
        val step: Int = seqB + 121
        var next: Int = step % 128
        seqA = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        next += 113
        seqB = next % 128
        val parity: Int = next % 2
        return "Deleted Lockscreen Widget"
    }

    companion object {
        private var seqA: Int = 0
        private var seqB: Int = 1
    }

    init {
        // The property is set once at construction, so each event keeps the widget type it was
        // built with.
        putProperty("Widget Type", widgetType)
    }
}
