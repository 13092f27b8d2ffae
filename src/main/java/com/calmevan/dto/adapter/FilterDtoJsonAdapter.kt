/*
 * Decodes one FilterDto through the next Moshi adapter, turning any parse failure into null.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.leaderboard.filters.FilterDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Catches error if the FilterDto json adapter throws exception
 */
class FilterDtoJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, adapter: JsonAdapter<FilterDto>): FilterDto? {
        return try {
            adapter.fromJson(reader.peekJson())
        } catch (e: Exception) {
            null
        } finally {
            // Runs on success and failure alike, since peekJson left the real reader's position
            // untouched.
            reader.skipValue()
        }
    }
}
