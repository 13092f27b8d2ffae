/*
 * Converts WeightLevel values to and from lowercase JSON strings with Moshi, passing JSON null
 * through unchanged in both directions. The names in options and the strings written in toJson
 * must match exactly for a value to round-trip.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiWeightLevelJsonAdapter : NamedJsonAdapter<WeightLevel>("KotshiJsonAdapter(WeightLevel)") {
    /**
     * Each name's position is the index selectString returns, so reordering this list changes
     * which enum constant fromJson picks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body_weight", "light", "medium", "heavy", "other")
    override fun fromJson(reader: JsonReader): WeightLevel? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            // selectString returns -1 without consuming an unknown string, so the else branch can
            // still read it with nextString for the error message.
            when(reader.selectString(this.options)) {
                0 -> WeightLevel.BODYWEIGHT
                1 -> WeightLevel.LIGHT
                2 -> WeightLevel.MEDIUM
                3 -> WeightLevel.HEAVY
                4 -> WeightLevel.OTHER
                else -> throw JsonDataException("Expected one of [body_weight, light, medium, heavy, other] but was ${reader.nextString()} at path ${reader.path}")
            }
        }
    }
    override fun toJson(writer: JsonWriter, value: WeightLevel?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // "body_weight" maps to BODYWEIGHT, mirroring index 0 in options.
            when(value) {
                WeightLevel.BODYWEIGHT -> writer.value("body_weight")
                WeightLevel.LIGHT -> writer.value("light")
                WeightLevel.MEDIUM -> writer.value("medium")
                WeightLevel.HEAVY -> writer.value("heavy")
                WeightLevel.OTHER -> writer.value("other")
            }
        }
    }
}
