package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * A JSON Adapter for [GuestPassSkuResponse].
 * This adapter is null safe, and can parse the following JSON representation:
 * * `{"sku":"..."}`
 */
class KotshiGuestPassSkuResponseJsonAdapter :
        NamedJsonAdapter<GuestPassSkuResponse>("KotshiJsonAdapter(GuestPassSkuResponse)") {

    private val options = JsonReader.Options.of(
            "sku"
    )

    override fun fromJson(reader: JsonReader): GuestPassSkuResponse? {
        // Short circuit any nulls.
        if (reader.peek() == JsonReader.Token.NULL) {
            // Only a leading null is short-circuited. A non-object token fails at beginObject.
            return reader.nextNull<GuestPassSkuResponse>()
        }

        // Initialize the variables for all the values.
        var sku: String? = null

        // Map each name in the JSON to a var reference.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and stay unconsumed, hence skipName then skipValue; such
            // fields are dropped.
            if (reader.selectName(options) == 0) {
                // A JSON null leaves the value unchanged.
                if (reader.peek() == JsonReader.Token.NULL) {
                    // skipValue consumes the null so reading continues. sku stays null and is then
                    // reported as missing.
                    reader.skipValue()
                } else {
                    sku = reader.nextString()
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // Throw if any of the required fields are missing.
        var errorBuilder: StringBuilder? = null
        if (sku == null) {
            errorBuilder = errorBuilder.appendNullableError("sku")
        }
        if (errorBuilder != null) {
            // The error message ends with the reader's path, taken after the object was closed.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        // Return the Kotlin object.
        return GuestPassSkuResponse(
                sku = sku!!
        )
    }


    /**
     * Writes {"sku":...} with its single field. A null response becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, guestPassSkuResponse: GuestPassSkuResponse?) {
        // Short-circuit nulls.
        guestPassSkuResponse ?: run {
            writer.nullValue()
            return
        }

        // Write the values for each property.
        writer.beginObject()
        writer.name("sku")
        writer.value(guestPassSkuResponse.sku)
        writer.endObject()
    }


}
