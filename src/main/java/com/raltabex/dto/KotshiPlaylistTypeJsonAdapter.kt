/*
 * Maps the three PlaylistType constants to the lowercase strings radio, synced and unknown, and
 * back again. toJson and fromJson use the same three strings, so a written value reads back as the
 * same constant.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPlaylistTypeJsonAdapter : NamedJsonAdapter<PlaylistType>("KotshiJsonAdapter(PlaylistType)")
    {

  init {
    StringDecoder.prepare(153697435752134755L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("radio", "synced", "unknown")

  override fun toJson(writer: JsonWriter, `value`: PlaylistType?) {
    when (`value`) {
      null -> writer.nullValue()
      PlaylistType.RADIO -> writer.value("radio")
      PlaylistType.SYNCED -> writer.value("synced")
      PlaylistType.UNKNOWN -> writer.value("unknown")
    }
  }

  override fun fromJson(reader: JsonReader): PlaylistType? {
	 if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    return when (reader.selectString(options)) {
        0 -> PlaylistType.RADIO
        1 -> PlaylistType.SYNCED
        2 -> PlaylistType.UNKNOWN
        else -> {
          // selectString does not consume a value it fails to match, so skipValue removes it. A
          // string such as "mixed", or a non-string value, decodes as UNKNOWN instead of failing.
          reader.skipValue()
          PlaylistType.UNKNOWN
        }
      }
  }
}
