package com.raltabex.dto.circuits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.raltabex.dto.circuits.GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The generated adapter of [GymRoundWithWeightsAndReps], which KotshiDtoJsonAdapterFactory builds
 * with its Moshi. Its generated code is not in the tree: it reads and writes through Moshi's
 * reflective Kotlin adapter of the same class (properties by their Kotlin names), built from that
 * same Moshi, so the nested types get the adapters registered there.
 */
class KotshiGymMovementWithWeightsAndReps_GymRoundWithWeightsAndRepsJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<GymRoundWithWeightsAndReps>("KotshiJsonAdapter(GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps)") {
    @Suppress("UNCHECKED_CAST")
    private val delegate = KotlinJsonAdapterFactory()
        .create(GymRoundWithWeightsAndReps::class.java, mutableSetOf<Annotation>(), moshi)
        as JsonAdapter<GymRoundWithWeightsAndReps>

    override fun fromJson(reader: JsonReader): GymRoundWithWeightsAndReps? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: GymRoundWithWeightsAndReps?) = delegate.toJson(writer, value)
}
