/*
 * Holds a single user image URL as a plain value.
 */
package com.calmevan.social.dto.posts

data class UserInfo(
    val imageUrl: String
)
