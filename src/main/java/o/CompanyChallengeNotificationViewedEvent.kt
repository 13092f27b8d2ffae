/*
 * Builds a viewed-notification analytics event titled Company Challenge, carrying the given body
 * text.
 */
package o

class CompanyChallengeNotificationViewedEvent(body: String): NamedEvent("Viewed Notification")
{
    init {
        putProperty("Notification Title", "Company Challenge")
        putProperty("Notification Text", body)
    }
}
