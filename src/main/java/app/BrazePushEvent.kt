/*
 * Pairs a Braze push event type with its notification payload.
 */
package app

import com.braze.enums.BrazePushEventType
import com.appboy.models.push.BrazeNotificationPayload

data class BrazePushEvent(val eventType: BrazePushEventType, val notificationPayload: BrazeNotificationPayload)
