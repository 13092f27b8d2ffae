/*
 * Carries a user's id, username, names, image URL and an anonymized flag.
 */
package com.calmevan.social.dto.posts.user

data class PinnedByUserInfo(
        val userId: String,
        val username: String,
        val firstName: String,
        val lastName: String,
        val imageUrl: String,
        val isAnonymized: Boolean
)
