/*
 * Holds the authorization code for a Spotify connect request; internal keeps it within this
 * module.
 */
package com.raltabex.dto.spotify

internal data class SpotifyConnectRequest(
    val authorizationCode: String
)
