/*
 * Holds one notification's fields: message, read flag, creation time, type, properties and an
 * optional destination URL that defaults to null.
 */
package com.calmevan.social.feed.dto

import support.StringDecoder
import org.joda.time.DateTime

data class SocialNotification(
    val index: Int,
    val notificationId: String,
    val message: String,
    val total: Int,
    val isRead: Boolean,
    val createdAt: DateTime,
    val type: String,
    val properties: NotificationProperties,
    val destinationUrl: String? = null
) {
    init {
        StringDecoder.prepare(5295599482183422433L)
    }
}
