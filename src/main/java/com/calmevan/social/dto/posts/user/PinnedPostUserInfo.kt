/*
 * Pairs a PinnedByUserInfo with a Joda-Time DateTime timestamp.
 */
package com.calmevan.social.dto.posts.user

import org.joda.time.DateTime

data class PinnedPostUserInfo(
    val pinnedBy: PinnedByUserInfo,
    val pinnedAt: DateTime
)
