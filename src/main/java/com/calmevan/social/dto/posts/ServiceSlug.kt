package com.calmevan.social.dto.posts

/** The service behind a workout attachment; an unlisted slug reads as [Unknown]. */
enum class ServiceSlug {
    AppleHealth,
    GarminConnect,
    Breathwrk,
    Unknown
}
