/*
 * Reads and writes EmailExistsPostBody as a one-key JSON object {"email": ...}. fromJson treats
 * the key as required and throws a JsonDataException when it is absent, instead of building the
 * object.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

class KotshiEmailExistsPostBodyJsonAdapter : LabeledJsonAdapter<EmailExistsPostBody>("KotshiJsonAdapter(EmailExistsPostBody)") {
  init {
    StringDecoder.seed(-8754582264613857074L)
  }

  /**
   * Index 0 here is the "email" branch that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  override fun toJson(writer: JsonWriter, value: EmailExistsPostBody?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("email")
    writer.value(value.email)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EmailExistsPostBody? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EmailExistsPostBody>()
    }

    var email: String? = null
    var missingProperties: StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            email = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Handle missing properties.
    if (email == null) {
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "email", "email")
    }
    // Throw if we are missing any parameters.
    if (missingProperties != null) {
      // The message names the missing key and ends with the reader's current path.
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }

    return EmailExistsPostBody(
        email = email!!
    )
  }
}
