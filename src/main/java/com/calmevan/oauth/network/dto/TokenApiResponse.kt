package com.calmevan.oauth.network.dto

/**
 * Represents the response from an OAuth token exchange.
 */
data class TokenApiResponse(
    val accessToken: String,

    val idToken: String,

    val refreshToken: String,

    val tokenType: String,

    val expiresIn: Long,

    val scope: String
)
