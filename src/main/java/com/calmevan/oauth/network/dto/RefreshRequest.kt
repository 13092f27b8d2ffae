/*
 * Holds the three string fields of a token refresh request.
 */
package com.calmevan.oauth.network.dto

data class RefreshRequest(
    val refreshToken: String,
    val grantType: String,
    val clientId: String,
)
