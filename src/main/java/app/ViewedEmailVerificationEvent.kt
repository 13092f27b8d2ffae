/*
 * Defines an analytics event reported under one fixed name.
 */
package app

import analytics.AnalyticsEvent as TrackingEvent

class ViewedEmailVerificationEvent : TrackingEvent() {
    override fun getName(): String {
        return "Viewed Email Verification"
    }
}
