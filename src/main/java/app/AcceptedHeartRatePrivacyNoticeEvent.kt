/*
 * Supplies the fixed analytics event name for accepting the heart rate privacy notice.
 */
package app

public class AcceptedHeartRatePrivacyNoticeEvent : AnalyticsEvent() {
    override fun getName(): String {
        return "Accepted Heart Rate Privacy Notice"
    }
}
