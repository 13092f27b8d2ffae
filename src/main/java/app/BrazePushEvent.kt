package app

import com.appboy.models.push.BrazeNotificationPayload

data class BrazePushEvent(val eventType: BrazePushEventType, val notificationPayload: BrazeNotificationPayload)
