/*
 * Maps the BannerOptions enum to and from its JSON strings "action_open_bottom_sheet" and
 * "unknown", and reads and writes JSON null as a null value. Reading any other string fails with a
 * JsonDataException.
 */
package com.raltabex.dto.polaris

import util.IntHasher
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiBannerOptionsJsonAdapter : NamedJsonAdapter<BannerOptions>("KotshiJsonAdapter(BannerOptions)") {
    init {
        StringDecoder.prepare(1107783154758043447L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("action_open_bottom_sheet", "unknown")

    override fun toJson(writer: JsonWriter, value: BannerOptions?) {
        when (value) {
            null -> writer.nullValue()
            BannerOptions.ACTION_OPEN_BOTTOM_SHEET -> writer.value("action_open_bottom_sheet")
            BannerOptions.UNKNOWN -> writer.value("unknown")
        }
    }

    /**
     * selectString consumes the token only when it matches an option. On a miss, nextString can
     * still read the unmatched text, which goes into the error message together with the reader
     * path.
     */
    override fun fromJson(reader: JsonReader): BannerOptions? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<BannerOptions>() else when (reader.selectString(options)) {
        0 -> BannerOptions.ACTION_OPEN_BOTTOM_SHEET
        1 -> BannerOptions.UNKNOWN
        else -> throw JsonDataException(IntHasher.concat("Expected one of [action_open_bottom_sheet, unknown] but was ", reader.nextString(), " at path ", reader.path))
    }
}
