/*
 * Decodes a FilterDto list, dropping null entries and yielding an empty list if decoding throws.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.leaderboard.filters.FilterDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Catches error if the filterDtoList json adapter throws exception
 */
class FilterDtoListJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, adapter: JsonAdapter<List<FilterDto>>): List<FilterDto>? {
        return try {
            // readJsonValue consumes the whole value up front, so a failed conversion leaves
            // nothing to skip.
            adapter.fromJsonValue(reader.readJsonValue())?.filterNotNull()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
