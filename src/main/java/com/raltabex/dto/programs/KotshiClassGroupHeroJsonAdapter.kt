/*
 * Maps the ClassGroupHero values DARK and LIGHT to and from the exact JSON strings "dark" and
 * "light", passing JSON null through as null in both directions.
 */
package com.raltabex.dto.programs

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiClassGroupHeroJsonAdapter : NamedJsonAdapter<ClassGroupHero>("KotshiJsonAdapter(ClassGroupHero)") {
    /**
     * Indices 0 and 1 returned by selectString follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dark", "light")
    override fun fromJson(reader: JsonReader): ClassGroupHero? = readHero(reader)
    override fun toJson(writer: JsonWriter, value: ClassGroupHero?) {
        when (value) {
            ClassGroupHero.DARK -> writer.value("dark")
            ClassGroupHero.LIGHT -> writer.value("light")
            null -> writer.nullValue()
        }
    }
    private fun readHero(reader: JsonReader): ClassGroupHero?  = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<ClassGroupHero?>() else {
        // A string outside the options is not consumed by selectString, so nextString in the error
        // branch reads the rejected value for the message; matching is case-sensitive, so "Dark"
        // fails.
        when (reader.selectString(options)) {
            /* dark  = */0 -> ClassGroupHero.DARK
            /* light = */1 -> ClassGroupHero.LIGHT
            else -> throw JsonDataException("Expected one of [dark, light] but was ${reader.nextString()} at path ${reader.getPath()}")
        }
    }
}
