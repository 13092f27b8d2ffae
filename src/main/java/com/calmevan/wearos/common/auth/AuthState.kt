/*
 * Either signed out, or signed in with a user id, both tokens and an expiry time.
 */
package com.calmevan.wearos.common.auth

sealed class AuthState {
    data class Authenticated(
        val userId: String,
        val accessToken: String,
        val refreshToken: String,
        val tokenExpiryTime: Long,
    ) : AuthState()

    object Unauthorized : AuthState()
}
