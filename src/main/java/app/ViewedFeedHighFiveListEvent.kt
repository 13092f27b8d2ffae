/*
 * Analytics event for viewing the feed's high-five list, storing the given source as its Source
 * property.
 */
package app

import analytics.AnalyticsEvent

class ViewedFeedHighFiveListEvent(source: String) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
    }

    companion object {
        private var nextSlot = 1
        private var lastSlot = 0
    }

    override fun getName(): String {
        val i = 2 % 2
        // nextSlot is never reassigned, so this sum is always 80 and the name is returned.
        val i2 = nextSlot + 79
        lastSlot = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 13 / 0
        }
        return "Viewed Feed High Five List"
    }
}
