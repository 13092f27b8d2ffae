/*
 * Converts PolarisHeroStyle to and from its constant name as a JSON string. fromJson turns an
 * unrecognized string into DEFAULT instead of failing, and toJson writes the exact constant name,
 * or a JSON null for a null value.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisHeroStyleJsonAdapter : NamedJsonAdapter<PolarisHeroStyle>("KotshiJsonAdapter(PolarisHeroStyle)") {
    init {
        StringDecoder.prepare(3511160337464709274L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("INTELLIGENT", "PERSONALIZED",
        "NEW_PERSONALIZED_USER", "AFFINITY", "DEFAULT")

    override fun fromJson(reader: JsonReader): PolarisHeroStyle? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
        // selectString returns the index of an exact match in options, or -1 without consuming the
        // value, which is why the else branch skips it. For example, "affinity" in lowercase
        // matches nothing and yields DEFAULT.
        return when (reader.selectString(options)) {
            0 -> PolarisHeroStyle.INTELLIGENT
            1 -> PolarisHeroStyle.PERSONALIZED
            2 -> PolarisHeroStyle.NEW_PERSONALIZED_USER
            3 -> PolarisHeroStyle.AFFINITY
            4 -> PolarisHeroStyle.DEFAULT
            else -> {
                reader.skipValue()
                PolarisHeroStyle.DEFAULT
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PolarisHeroStyle?) {
        // The when covers null and all five constants, so a new constant needs a branch here, an
        // entry in options and a case in fromJson.
        when (value) {
            null -> writer.nullValue()
            PolarisHeroStyle.INTELLIGENT -> writer.value("INTELLIGENT")
            PolarisHeroStyle.PERSONALIZED -> writer.value("PERSONALIZED")
            PolarisHeroStyle.NEW_PERSONALIZED_USER -> writer.value("NEW_PERSONALIZED_USER")
            PolarisHeroStyle.AFFINITY -> writer.value("AFFINITY")
            PolarisHeroStyle.DEFAULT -> writer.value("DEFAULT")
        }
    }
}
