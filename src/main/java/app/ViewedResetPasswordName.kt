/*
 * Analytics event recorded when the reset-password screen is viewed.
 */
package app

import analytics.AnalyticsEvent

class ViewedResetPasswordName : AnalyticsEvent() {
    override fun getName() = "Viewed Reset Password"
}
