/*
 * Holds one user's profile fields and follow status; id, username and followStatus are required,
 * the rest may be null.
 */
package com.calmevan.useractivityfeed.common.dto.highfive

data class HighFiveUser(
    val id: String,
    val username: String,
    val location: String?,
    val primaryTag: String?,
    val isProfilePrivate: Boolean?,
    val followStatus: HighFiveFollowStatus,
    val imageURL: String?
)
