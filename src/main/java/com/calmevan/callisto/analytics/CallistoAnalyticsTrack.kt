/*
 * Sends an event to Segment after adding the shared base properties to it. If Segment's analytics
 * is null, the event is dropped without any log.
 */
package com.calmevan.callisto.analytics

import shared.AnalyticsTracker
import shared.BaseProperties
import shared.TrackableEvent

class CallistoAnalyticsTrack(
    private val segment: CallistoSegmentAnalytics,
    private val baseProperties: BaseProperties
) : AnalyticsTracker {

    override fun trackEvent(event: TrackableEvent) {
        segment.analytics?.run {
            // The base properties are written into the event itself before track reads
            // event.properties.
            event.putAllProperties(baseProperties.toMap())

            track(event.getName(), event.properties)
        }
    }
}
