/*
 * Holds a destination's display text and its URL string.
 */
package com.calmevan.social.dto.posts

data class PostDestination(
    val displayText: String,
    val destinationUrl: String,
)
