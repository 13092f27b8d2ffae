/*
 * Converts between JSON objects and RideAvailability. is_available is required and must be a JSON
 * boolean, while reason is an optional string that stays null when absent or null. fromJson reads
 * keys by their position in the options table and skips unknown keys and null values. If
 * is_available never gets a value, it throws a JsonDataException with the reader path. toJson
 * writes both keys back.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o.InitHook as ConstructorHook
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [RideAvailability].
 */
class KotshiRideAvailabilityJsonAdapter : NamedJsonAdapter<RideAvailability>("KotshiJsonAdapter(RideAvailability)") {
    init {
        // Runtime hook invoked whenever this adapter is created.
        ConstructorHook.enter(-2388275585508529586L)
    }

    /**
     * Index 0 is is_available and index 1 is reason. The when branches in fromJson depend on this
     * order.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
    "is_available",
    "reason")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): RideAvailability? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull()

        var isAvailable: Boolean? = null
        var reason: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null is_available is treated like a missing key and leads to the exception
                    // below.
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isAvailable = reader.nextBoolean()
                    }
                }
                1 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        reason = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader aligned at the next key, even when
                    // the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var errorBuilder: StringBuilder? = null
        if (isAvailable == null) {
            errorBuilder = MissingFieldHelper.appendMissingProperty(null, "isAvailable", "is_available")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        var result =
            RideAvailability(
                isAvailable = isAvailable!!,
                reason = reason
            )
        return result
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RideAvailability?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
        writer.name("is_available").value(value.isAvailable)
        // reason may be null. Whether the key then appears depends on the writer's
        // null-serialization setting.
        writer.name("reason").value(value.reason)
        writer.endObject()
    }
    
}
