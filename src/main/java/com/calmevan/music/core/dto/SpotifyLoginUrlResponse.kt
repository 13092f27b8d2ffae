/*
 * Wraps a single login URL string as an immutable response value.
 */
package com.calmevan.music.core.dto

data class SpotifyLoginUrlResponse(val loginUrl: String)
