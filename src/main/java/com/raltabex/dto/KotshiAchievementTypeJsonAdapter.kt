/*
 * Converts AchievementType to and from its JSON string form, where "PROGRAMS" is the only value
 * read or written. A JSON null maps to Kotlin null in both directions.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAchievementTypeJsonAdapter : NamedJsonAdapter<AchievementType>("KotshiJsonAdapter(" + "AchievementType" + ")")  {

    init {
        StringDecoder.initialize(-2888943008111550482L)
    }

    /**
     * The selection options used to read the JSON keys
     */
    @Suppress("UNCHECKED_CAST")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PROGRAMS"
    )


    override fun fromJson(reader: JsonReader): AchievementType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<com.raltabex.dto.AchievementType>()
        }
        // selectString returns 0 on a match and -1 otherwise. On -1 the value is left unconsumed,
        // so nextString below can read it into the error message. For example, a lowercase
        // "programs" fails here.
        return when (reader.selectString(options)) {
            0           -> AchievementType.PROGRAMS
            else        -> {
                throw JsonDataException("Expected one of [PROGRAMS]" + " but was " + reader.nextString() + " at path " + reader.path)
            }
        }
    }


    override fun toJson(writer: JsonWriter, value: AchievementType?) {
        when (value) {
            null                            -> writer.nullValue()
            AchievementType.PROGRAMS        -> writer.value("PROGRAMS")
        }
    }

}
