/*
 * Analytics event with a caller-given name, always tagged with source "More Menu".
 */
package app

import analytics.AnalyticsEvent

class MoreMenuEvent(private val eventName: String) : AnalyticsEvent() {

    init {
        putProperty("Source", "More Menu")
    }

    override fun getName(): String = eventName
}
