package com.calmevan.callisto.analytics

import com.braze.models.inappmessage.IInAppMessage

/**
 * The campaign an in-app message belongs to, as BrazeHandler reports it to analytics: the SDK's
 * message carries no campaign field, so it is read from the message's key-value extras under the
 * key that the app's push data uses for it ("campaign_id"); null when the campaign sets none.
 */
internal val IInAppMessage.campaignId: String?
    get() = extras[CAMPAIGN_ID_EXTRA]

private const val CAMPAIGN_ID_EXTRA = "campaign_id"
