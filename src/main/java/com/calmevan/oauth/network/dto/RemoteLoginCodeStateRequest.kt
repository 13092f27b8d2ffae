/*
 * Holds a single device code string; as a data class it compares by value.
 */
package com.calmevan.oauth.network.dto

data class RemoteLoginCodeStateRequest(
    val deviceCode: String
)
