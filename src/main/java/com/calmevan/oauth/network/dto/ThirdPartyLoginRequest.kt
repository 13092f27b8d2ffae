/*
 * Holds the username, password and OAuth grant settings for a third-party login request as one
 * immutable value.
 */
package com.calmevan.oauth.network.dto

data class ThirdPartyLoginRequest(
    val username: String,
    val password: String,
    val grantType: String,
    val clientId: String,
    val scope: String,
    val realm: String,
    val audience: String
)
