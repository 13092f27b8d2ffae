/*
 * Analytics event whose name is fixed; this class adds no properties.
 */
package o

import analytics.AnalyticsEvent as MixPanelEvent

class EmailVerificationViewedEvent : MixPanelEvent() {
    override fun getName(): String = "Viewed Email Verification"
}
