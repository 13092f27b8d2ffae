/*
 * Immutable holder of four required strings, with data-class equality and copy().
 */
package com.calmevan.oauth.network.dto

data class RemoteLoginVerifyUserCodeResponse(
    val clientId: String,
    val audience: String,
    val scope: String,
    val action: String
)
