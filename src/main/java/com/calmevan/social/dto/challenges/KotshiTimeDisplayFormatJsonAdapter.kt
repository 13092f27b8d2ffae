/*
 * Converts TimeDisplayFormat to and from the JSON strings single_unit and mixed_units through
 * Moshi, with null mapped to JSON null. fromJson looks up the string in a fixed option list and
 * raises JsonDataException with the value and path when it is not listed.
 */
package com.calmevan.social.dto.challenges

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiTimeDisplayFormatJsonAdapter : NamedAdapter<TimeDisplayFormat>("KotshiJsonAdapter(TimeDisplayFormat)") {
    /**
     * Index 0 is SINGLE_UNIT and index 1 is MIXED_UNITS when reading.
     */
    private val options = JsonReader.Options.of("single_unit", "mixed_units")
    override fun toJson(writer: JsonWriter, value: TimeDisplayFormat?) {
        when (value) {
            null -> writer.nullValue()
            TimeDisplayFormat.SINGLE_UNIT -> writer.value("single_unit")
            TimeDisplayFormat.MIXED_UNITS -> writer.value("mixed_units")
        }
    }
    override fun fromJson(reader: JsonReader): TimeDisplayFormat? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                // A non-matching string returns -1 and remains unread for the error message.
                val selection: Int = reader.selectString(options)
                when (selection) {
                    0 -> TimeDisplayFormat.SINGLE_UNIT
                    1 -> TimeDisplayFormat.MIXED_UNITS
                    else -> throw JsonDataException("Expected one of [single_unit, mixed_units] but was ${reader.nextString()} at path ${reader.getPath()}")
                }
            }
        }
    }
}
