/*
 * Holds a parsed token response, where refreshToken alone may be null.
 */
package com.calmevan.oauth.network.dto

data class RefreshTokenApiResponse(
    val accessToken: String,
    val refreshToken: String?,
    val idToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val scope: String,
)
