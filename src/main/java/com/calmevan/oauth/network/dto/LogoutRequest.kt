/*
 * Immutable holder for the client id and token a logout needs.
 */
package com.calmevan.oauth.network.dto

data class LogoutRequest (
        val clientId: String,
        val token: String
)
