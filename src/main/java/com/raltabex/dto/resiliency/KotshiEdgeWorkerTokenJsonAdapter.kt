/*
 * Converts EdgeWorkerToken to and from a JSON object whose only known field is "token", for use
 * with Moshi. fromJson walks the object once, keeping the string under "token" and skipping every
 * other name, then checks that a value was found before building the token. toJson writes that
 * single field back under the same name, so its output can be read back in.
 */
package com.raltabex.dto.resiliency

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiEdgeWorkerTokenJsonAdapter : NamedJsonAdapter<EdgeWorkerToken>("KotshiJsonAdapter(EdgeWorkerToken)") {

  init {
    StringDecoder.prepare(2985058600038241073L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("token")

  override fun fromJson(reader: JsonReader): EdgeWorkerToken? {
    // A JSON null yields a null result instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<EdgeWorkerToken>()
    var _missingProperties: StringBuilder? = null
    reader.beginObject()
    var token: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is skipped, so {"token": null} is reported as missing just like an
        // absent field.
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          token = reader.nextString()
        } else {
          reader.skipValue()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (token == null) {
      _missingProperties = MissingFieldHelper.appendMissing(null, "token", "token")
    }
    // Fails with the missing field names followed by the reader's current path, so the message
    // shows where in the document the object ended.
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    return EdgeWorkerToken(
        token = token!!
    )
  }

  override fun toJson(writer: JsonWriter, value: EdgeWorkerToken?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("token").value(value.token)
    writer.endObject()
  }
}
