/*
 * Holds three immutable strings, with equality and copying generated by the data class.
 */
package com.calmevan.oauth.network.dto

data class RemoteLoginCodeRequest(
    val clientId: String,
    val audience: String,
    val scope: String
)
