/*
 * Wraps a list of song ID strings in one data class value, with value-based equality and copy.
 */
package com.raltabex.dto.music

data class LikeTracksPostRequest(
    val songIds: List<String>,
)
