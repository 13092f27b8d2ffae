/*
 * Groups five non-null strings into one immutable value with field-by-field equality and copy.
 */
package com.calmevan.oauth.network.dto

data class ClientCredentialRequest(
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
    val audience: String,
    val scope: String
)
