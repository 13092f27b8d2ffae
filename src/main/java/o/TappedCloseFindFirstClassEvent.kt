/*
 * Defines an analytics event with a fixed name that adds no properties itself.
 */
package o

import analytics.AnalyticsEvent as BaseTrackingEvent

class TappedCloseFindFirstClassEvent : BaseTrackingEvent() {
    override fun getName(): String = "Tapped Close Find First Class"
}
