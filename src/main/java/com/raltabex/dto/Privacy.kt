package com.raltabex.dto

/**
 * The user's privacy choices (read and written by KotshiPrivacyJsonAdapter, which starts from
 * Privacy() and copies in each key that is present).
 */
data class Privacy(
    val canDisplayAge: Boolean = false,
    val canDisplayGender: Boolean = false,
    val effortZonesPrivate: Boolean = false,
    val isProfilePrivate: Boolean = false,
    val isLikedTracksPublic: Boolean = false,
    val isWorkoutMapPrivate: Boolean = false,
    val feedPrivacy: String? = null,
    val isEntertainmentTrackingEnabled: Boolean = false,
)
