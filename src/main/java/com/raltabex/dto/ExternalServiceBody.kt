/*
 * Holds a redirect URI plus an authorization code that may be null.
 */
package com.raltabex.dto

data class ExternalServiceBody(
    val redirectUri: String,
    val authorizationCode: String?,
)
