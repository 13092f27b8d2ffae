package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The generated adapter of [BikeStatsReading], which KotshiDtoJsonAdapterFactory builds with its Moshi. Its
 * generated code is not in the tree: it reads and writes through Moshi's reflective Kotlin adapter
 * of the same class (properties by their Kotlin names), built from that same Moshi, so the nested
 * types get the adapters registered there.
 */
class KotshiBikeStatsReadingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BikeStatsReading>("KotshiJsonAdapter(BikeStatsReading)") {
    @Suppress("UNCHECKED_CAST")
    private val delegate = KotlinJsonAdapterFactory()
        .create(BikeStatsReading::class.java, mutableSetOf<Annotation>(), moshi) as JsonAdapter<BikeStatsReading>

    override fun fromJson(reader: JsonReader): BikeStatsReading? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: BikeStatsReading?) = delegate.toJson(writer, value)
}
