package com.calmevan.guidance.dto

/** An announcement shown on the guidance screen. */
data class GuidanceAnnouncement(
    val title: String,
    val description: String,
    val imageUrl: String
)
