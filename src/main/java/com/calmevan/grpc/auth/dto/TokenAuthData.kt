/*
 * Immutable value pairing an access token with its expiresIn number; data-class equality compares
 * both fields.
 */
package com.calmevan.grpc.auth.dto

data class TokenAuthData(
    val expiresIn: Long,
    val accessToken: String
)
