/*
 * Reads and writes ClippingOutVideoResponse as a JSON object whose one string key, "clipping_out",
 * maps to clippingOut. Unknown keys are skipped. A response without a string for that key is
 * rejected with JsonDataException instead of being built.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

public class KotshiClippingOutVideoResponseJsonAdapter : NamedJsonAdapter<ClippingOutVideoResponse>("KotshiJsonAdapter(ClippingOutVideoResponse)") {
  init {
    StringDecoder.initialize(4805696066964884181L)
  }
  private val options: JsonReader.Options = JsonReader.Options.of("clipping_out")
  override fun fromJson(reader: JsonReader): ClippingOutVideoResponse? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var clippingOut: String? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed but leaves any earlier value in place, so
          // {"clipping_out":"a","clipping_out":null} still yields "a". With no earlier value the
          // field stays null and fails the check below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            clippingOut = reader.nextString()
          }
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingParamsBuilder: StringBuilder? = null
    if (clippingOut == null) {
      missingParamsBuilder = MissingFieldHelper.missingProperty(missingParamsBuilder, "clippingOut", "clipping_out")
    }
    if (missingParamsBuilder != null) {
      // The message combines the helper's text with the reader's current path, so a failure shows
      // where in the document the incomplete object sat.
      throw JsonDataException(missingParamsBuilder.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    return ClippingOutVideoResponse(clippingOut!!)
  }

  override fun toJson(writer: JsonWriter, value: ClippingOutVideoResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("clipping_out").value(value.clippingOut)
    writer.endObject()
  }
}
