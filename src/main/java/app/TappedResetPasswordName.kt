/*
 * Analytics event for a tap on the reset-password action.
 */
package app

import analytics.AnalyticsEvent

class TappedResetPasswordName : AnalyticsEvent() {
    override fun getName() = "Tapped Reset Password"
}
