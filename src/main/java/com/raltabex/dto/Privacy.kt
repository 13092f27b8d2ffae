package com.raltabex.dto

import java.io.Serializable

/**
 * A member's privacy settings, as KotshiPrivacyJsonAdapter reads and writes them; a key that the
 * JSON lacks keeps the default here.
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
) : Serializable
