/*
 * Converts PolarisModuleItemState to and from its constant name as a JSON string, using the same
 * exact-match lookup as the PolarisHeroStyle adapter but falling back to INITIAL.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisModuleItemStateJsonAdapter :
    NamedJsonAdapter<PolarisModuleItemState>("KotshiJsonAdapter(PolarisModuleItemState)") {
    init {
        StringDecoder.prepare(8426992071671249942L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("VIEWED", "DISMISSED", "INITIAL")

    override fun fromJson(reader: JsonReader): PolarisModuleItemState? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
        // An unmatched string is skipped and read as INITIAL, so an unknown state doesn't fail
        // parsing; for example, "viewed" in lowercase becomes INITIAL, not VIEWED.
        return when (reader.selectString(options)) {
            0 -> PolarisModuleItemState.VIEWED
            1 -> PolarisModuleItemState.DISMISSED
            2 -> PolarisModuleItemState.INITIAL
            else -> {
                reader.skipValue()
                PolarisModuleItemState.INITIAL
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PolarisModuleItemState?) {
        // This when is exhaustive over the three constants plus null, so a new constant needs a
        // branch here and a matching entry in options.
        when (value) {
            null -> writer.nullValue()
            PolarisModuleItemState.VIEWED -> writer.value("VIEWED")
            PolarisModuleItemState.DISMISSED -> writer.value("DISMISSED")
            PolarisModuleItemState.INITIAL -> writer.value("INITIAL")
        }
    }
}
