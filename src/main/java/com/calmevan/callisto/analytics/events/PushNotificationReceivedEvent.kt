/*
 * Builds an analytics event from a received push message's data payload, recording the
 * notification text and, when the deep link has one, its campaign name.
 */
package com.calmevan.callisto.analytics.events

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import analytics.AnalyticsEvent
import o.AppLogger

internal class PushNotificationReceivedEvent(remoteMessage: RemoteMessage) : AnalyticsEvent() {
    override fun getName(): String = "Push Notification Received"

    init {
        val notificationTitle = remoteMessage.data["t"]
        val notificationBody = remoteMessage.data["a"]

        // Joins title and body with a newline when both exist, otherwise uses whichever is
        // present, or an empty string when neither is; e.g. title "Hi" and no body gives "Hi".
        val textBody = when {
            (notificationTitle != null) && (notificationBody != null) -> "$notificationTitle\n$notificationBody"
            (notificationTitle == null) -> notificationBody ?: ""
            else -> notificationTitle
        }

        remoteMessage.data["uri"]?.let { uriString ->
            val deeplinkUri = Uri.parse(uriString)

            // Uri.getQueryParameter throws for non-hierarchical URIs, so the campaign property is
            // skipped there instead of failing the event.
            val campaign = try {
                deeplinkUri.getQueryParameter(CAMPAIGN_NAME_QUERY_PARAM)
            } catch (exception: UnsupportedOperationException) {
                AppLogger.d("Received UnsupportedOperationException when trying to gather a value for $CAMPAIGN_NAME_QUERY_PARAM: $exception")
                null
            }
            campaign?.let { putProperty("Notification Campaign", campaign) }
        }

        putProperty("Text", textBody)
    }

    companion object {
        private const val CAMPAIGN_NAME_QUERY_PARAM = "campaign_name"
    }
}
