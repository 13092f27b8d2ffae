/*
 * Converts NonActivatedWorkoutBody to and from a JSON object with three string fields: ride_id,
 * fitness_discipline and device_serial. It needs no Moshi instance because every value is read and
 * written as a plain string. Reading fills three nullable locals and passes them to the
 * constructor. An absent key and a JSON null both give null.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiNonActivatedWorkoutBodyJsonAdapter() :
    NamedJsonAdapter<NonActivatedWorkoutBody>("KotshiJsonAdapter(NonActivatedWorkoutBody)") {
    init {
        // Kotlin initializes in declaration order, so this runs before options is built.
        StringDecoder.initialize(-8511395495596488980L)
    }

    /**
     * selectName returns an index into this list, and the when branches below match that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ride_id", "fitness_discipline", "device_serial", )
    private val constructorRef: Function1<JsonReader, NonActivatedWorkoutBody?> = {
        if (it.peek() == JsonReader.Token.NULL) it.nextNull<NonActivatedWorkoutBody>()
        else {
            it.beginObject()

            var p0: String? = null
            var p1: String? = null
            var p2: String? = null
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                    // Moshi's nextString also accepts a JSON number and returns its text. A null
                    // is skipped, so the value stays null.
                    0 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue()
                    else p0 = it.nextString()
                    1 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue()
                    else p1 = it.nextString()
                    2 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue()
                    else p2 = it.nextString()
                }
            }
            it.endObject()
            NonActivatedWorkoutBody(p0, p1, p2,)
        }
    }


    override fun fromJson(reader: JsonReader): NonActivatedWorkoutBody? = constructorRef(reader)

    override fun toJson(writer: JsonWriter, value: NonActivatedWorkoutBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Null properties are left to the writer's null handling; they are not filtered out here.
        writer.name("ride_id").value(value.rideId)
        writer.name("fitness_discipline").value(value.fitnessDiscipline)
        writer.name("device_serial").value(value.deviceSerial)
        writer.endObject()
    }
}
