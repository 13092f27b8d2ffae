/*
 * Immutable holder pairing login credentials with client, scope and realm settings.
 */
package com.calmevan.oauth.network.dto

data class LoginRequest(
    val username: String,
    val password: String,
    val grantType: String,
    val clientId: String,
    val scope: String,
    val realm: String
)
