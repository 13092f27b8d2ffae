/*
 * Maps DisciplineGroup to and from the JSON strings "list", "other" and "unknown". Anything
 * unrecognised is decoded leniently as UNKNOWN rather than rejected.
 */
package com.calmevan.charting.timebydiscipline.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiDisciplineGroupJsonAdapter : NamedJsonAdapter<DisciplineGroup>("KotshiJsonAdapter(DisciplineGroup)") {
    companion object {
        init {
            StringDecoder.load(4123732471520573891L)
        }
    }

    init {
        StringDecoder.load(4123732471520573891L)
    }

    private val options = JsonReader.Options.of("list", "other", "unknown")

    override fun fromJson(reader: JsonReader): DisciplineGroup? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<DisciplineGroup>()
        }

        // selectString gives the index of the matching option string, or -1 for any other string
        // or for a non-string token.
        return when (reader.selectString(options)) {
            0 -> DisciplineGroup.LIST
            1 -> DisciplineGroup.OTHER
            2 -> DisciplineGroup.UNKNOWN
            else -> {
                // Consumes the unmatched value so the reader moves past it; for example, "yoga"
                // and 5 both decode to UNKNOWN instead of throwing.
                reader.skipValue()
                DisciplineGroup.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DisciplineGroup?) {
        when (value_) {
            null -> {
                writer.nullValue()
            }
            DisciplineGroup.LIST -> {
                writer.value("list")
            }
            DisciplineGroup.OTHER -> {
                writer.value("other")
            }
            DisciplineGroup.UNKNOWN -> {
                writer.value("unknown")
            }
        }
    }
}
