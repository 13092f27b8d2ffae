/*
 * Holds the access token, refresh token and token type from a login response as one immutable
 * value.
 */
package com.calmevan.oauth.network.dto

data class ThirdPartyLoginResponse(
    val accessToken: String,

    val refreshToken: String,

    val tokenType: String
)
