/*
 * Analytics event whose reported name is the fixed string from getName.
 */
package o

import analytics.AnalyticsEvent

class RemoveAccountConfirmationViewedEvent : AnalyticsEvent() {
    override fun getName(): String = "Viewed Remove Account Confirmation"
}
