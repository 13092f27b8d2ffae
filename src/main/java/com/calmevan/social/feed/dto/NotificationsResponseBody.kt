/*
 * Pairs a page of SocialNotification entries with the Pagination data returned alongside them.
 */
package com.calmevan.social.feed.dto

import com.calmevan.social.common.dto.Pagination
import support.StringDecoder

data class NotificationsResponseBody(
    val notifications: List<SocialNotification>,
    val pagination: Pagination
) {
    init {
        StringDecoder.prepare(-3104508805839265919L)
    }
}
