package com.calmevan.callisto.membership.announcement.dto

import com.squareup.moshi.Json

/**
 * Holds the list read from the JSON "announcements" field.
 */
data class AnnouncementDataList(
    @Json(name = "announcements")
    val announcements: List<AnnouncementData>
)
