package com.calmevan.callisto.analytics.events

import analytics.AnalyticsEvent

/** An in-app message of the messaging SDK whose view has opened (BrazeAnalyticsHelper). */
class InAppMessageViewedEvent(campaignId: String?) : AnalyticsEvent() {
    override fun getName(): String = "In-App Message Viewed"

    init {
        // A missing campaign id leaves the property unset rather than storing null, as the push
        // notification events do with their campaign.
        campaignId?.let { putProperty("Campaign ID", it) }
    }
}
