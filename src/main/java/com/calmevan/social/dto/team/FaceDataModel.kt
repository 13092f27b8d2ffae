/*
 * Pairs a user id with that user's image URL.
 */
package com.calmevan.social.dto.team

data class FaceDataModel(
    val imageUrl: String,
    val userId: String
)
