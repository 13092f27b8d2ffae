/*
 * Converts between a JSON object holding the single key is_ride_available and
 * RideAvailableForCountryResponse. fromJson requires that key to hold a JSON boolean. A missing
 * key or a null value leaves isRideAvailable null and triggers a JsonDataException naming the
 * property and the reader path. Other keys are skipped along with their values, and toJson writes
 * the one key back.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o.InitHook as ConstructorHook
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [RideAvailableForCountryResponse].
 */
class KotshiRideAvailableForCountryResponseJsonAdapter : NamedJsonAdapter<RideAvailableForCountryResponse>("KotshiJsonAdapter(RideAvailableForCountryResponse)") {
    init {
        // Runtime hook invoked whenever this adapter is created.
        ConstructorHook.enter(4463127974537208581L)
    }

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
    "is_ride_available")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): RideAvailableForCountryResponse? {
        // A top-level JSON null is consumed and returns null instead of an object.
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull()

        var isRideAvailable: Boolean? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isRideAvailable = reader.nextBoolean()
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
        if (isRideAvailable == null) {
            errorBuilder = MissingFieldHelper.appendMissingProperty(null, "isRideAvailable", "is_ride_available")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        // The !! is reached only after the null check above has passed.
        var result =
            RideAvailableForCountryResponse(
                isRideAvailable = isRideAvailable!!
            )
        return result
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RideAvailableForCountryResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
        writer.name("is_ride_available").value(value.isRideAvailable)
        writer.endObject()
    }
    
}
