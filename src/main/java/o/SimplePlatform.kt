/*
 * Analytics event that reports one fixed name for viewing the email verification confirmation.
 */
package o

import analytics.AnalyticsEvent

class SimplePlatform : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Email Verification Confirmation"
    }
}
