package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * FitnessDiscipline's adapter for KotshiDtoJsonAdapterFactory: its constant names are the values
 * the API sends, so it reads and writes them by name (Moshi's EnumJsonAdapter; unknown names throw).
 */
class KotshiFitnessDisciplineJsonAdapter : JsonAdapter<FitnessDiscipline>() {
    private val byName: JsonAdapter<FitnessDiscipline> = EnumJsonAdapter.create(FitnessDiscipline::class.java)

    override fun fromJson(reader: JsonReader): FitnessDiscipline? = byName.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: FitnessDiscipline?) = byName.toJson(writer, value)
}
