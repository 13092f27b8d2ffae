/*
 * Carries a test notification request; only fromUserId may be null.
 */
package com.calmevan.social.feed.dto

data class CreateTestNotificationRequestBody(
        var type: String,
        var fromUserId: String?,
        var targetId: String,
        var objectId: String
)
