/*
 * Pairs an achievement slug with its badge image string.
 */
package com.calmevan.social.dto.posts

data class WorkoutAttachmentAchievement(
    val slug: String,
    val badgeImage: String
)
