/*
 * Holds one social login's tokens, where refreshToken and grantedScope may be null.
 */
package com.calmevan.authentication.social.login.core.dto

data class SocialLoginToken(
    val accessToken: String,
    val idToken: String,
    val refreshToken: String?,
    val tokenType: String,
    val expiresAt: Long,
    val grantedScope: String?
)
