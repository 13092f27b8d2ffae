/*
 * Analytics event with only a fixed name and no properties of its own.
 */
package app

import analytics.AnalyticsEvent

class TappedCloseFindFirstEvent : AnalyticsEvent() {
    override fun getName() = "Tapped Close Find First Class"
}
