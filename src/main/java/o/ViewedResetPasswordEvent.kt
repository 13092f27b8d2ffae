/*
 * Analytics event reported under the name "Viewed Reset Password".
 */
package o

import analytics.AnalyticsEvent

class ViewedResetPasswordEvent : AnalyticsEvent() {

    override fun getName() = "Viewed Reset Password"
}
