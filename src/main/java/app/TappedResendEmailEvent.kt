/*
 * Analytics event reporting a fixed name for a resend-email tap.
 */
package app

class TappedResendEmailEvent : AnalyticsEvent() {
    override fun getName(): String =
        "Tapped Resend Email"
}
