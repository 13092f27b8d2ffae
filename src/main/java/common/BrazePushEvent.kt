/*
 * Value wrapper pairing a Braze push event type with its notification payload, giving it
 * structural equality, a matching hash and a readable string so events can be compared or logged.
 */
package common

import com.braze.enums.BrazePushEventType
import com.appboy.models.push.BrazeNotificationPayload

class BrazePushEvent(
    private val eventType: BrazePushEventType,
    private val notificationPayload: BrazeNotificationPayload,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazePushEvent) return false
        // Type is compared by reference, payload by equals().
        if (eventType !== other.eventType) return false
        if (notificationPayload != other.notificationPayload) return false
        return true
    }
    override fun hashCode(): Int {
        return eventType.hashCode() * 31 + notificationPayload.hashCode()
    }
    override fun toString(): String {
        return "BrazePushEvent(eventType=" + eventType + ", notificationPayload=" + notificationPayload + ")"
    }
}
