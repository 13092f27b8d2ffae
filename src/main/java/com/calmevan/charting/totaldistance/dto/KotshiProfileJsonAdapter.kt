/*
 * Converts Profile enum values to and from lowercase JSON strings. Reading returns null for a JSON
 * null, looks the string up in a fixed options table and picks the constant by its index, and
 * turns any other value into UNKNOWN; writing emits the matching lowercase literal.
 */
package com.calmevan.charting.totaldistance.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import shared.StringDecryptor
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
class KotshiProfileJsonAdapter(): NamedJsonAdapter<Profile>("KotshiJsonAdapter(Profile)") {

    init {
        StringDecryptor.load(2975025088138509040L)
    }

    /**
     * Indexes 0 to 3 in this list are the branch numbers in fromJson, so reordering it would map
     * strings to the wrong constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bike", "tread", "row", "unknown")

    override fun fromJson(reader: JsonReader): Profile? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Profile>()
        }
        return when (reader.selectString(options)) {
            0 -> Profile.BIKE
            1 -> Profile.TREAD
            2 -> Profile.ROW
            3 -> Profile.UNKNOWN
            else -> {
                // selectString leaves an unmatched token unconsumed, so it is skipped here; for
                // example "swim" yields UNKNOWN instead of an error.
                reader.skipValue()
                Profile.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Profile?) {
        when (value) {
            null -> writer.nullValue()
            Profile.BIKE -> writer.value("bike")
            Profile.TREAD -> writer.value("tread")
            Profile.ROW -> writer.value("row")
            Profile.UNKNOWN -> writer.value("unknown")
        }
    }

    companion object {
        init {
            StringDecryptor.load(2975025088138509040L)
        }
    }
}
