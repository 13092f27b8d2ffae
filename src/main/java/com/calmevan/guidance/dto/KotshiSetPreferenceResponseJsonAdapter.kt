package com.calmevan.guidance.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.SetPreferenceResponse
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JSON adapter for [SetPreferenceResponse], which has no properties: every name read is
 * skipped, and an empty object is written.
 */
class KotshiSetPreferenceResponseJsonAdapter : NamedJsonAdapter<SetPreferenceResponse>("KotshiJsonAdapter(SetPreferenceResponse)") {
  override fun toJson(writer: JsonWriter, value: SetPreferenceResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SetPreferenceResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SetPreferenceResponse>()
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return SetPreferenceResponse()
  }
}
