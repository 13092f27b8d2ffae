/*
 * An analytics event identified only by the fixed name that getName returns.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent

class EmailVerificationViewed : TrackedEvent() {
    override fun getName(): String {
        return "Viewed Email Verification Confirmation"
    }
}
