/*
 * Carries one user's profile fields as a read-only value with generated equality and copy.
 */
package com.calmevan.useractivityfeed.common.dto

/**
 * Only id, username and followingCount are required; the other four fields accept null.
 */
data class CurrentFeedUser(
    val id: String,
    val username: String,
    val location: String?,
    val primaryTag: String?,
    val isProfilePrivate: Boolean?,
    val followingCount: Int,
    val profileImageUrl: String?
)
