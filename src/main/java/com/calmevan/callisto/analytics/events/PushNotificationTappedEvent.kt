/*
 * Records a tapped push notification and adds the deep link's campaign name as a property only
 * when the URI is hierarchical and has that query parameter.
 */
package com.calmevan.callisto.analytics.events

import android.net.Uri
import analytics.AnalyticsEvent
import o.AppLogger

internal class PushNotificationTappedEvent(uri: Uri) : AnalyticsEvent() {
    override fun getName(): String = "Push Notification Tapped"

    init {
        val campaign = try {
            uri.getQueryParameter(CAMPAIGN_NAME_QUERY_PARAM)
        } catch (exception: UnsupportedOperationException) {
            AppLogger.d("Received UnsupportedOperationException when trying to gather a value for $CAMPAIGN_NAME_QUERY_PARAM: $exception")
            null
        }
        campaign?.let { putProperty("Notification Campaign", campaign) }
    }

    companion object {
        private const val CAMPAIGN_NAME_QUERY_PARAM = "campaign_name"
    }
}
