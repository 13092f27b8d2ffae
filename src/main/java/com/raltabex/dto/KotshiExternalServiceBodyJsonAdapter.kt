/*
 * Converts ExternalServiceBody to and from a JSON object with the keys redirect_uri and
 * authorization_code, using Moshi's streaming reader and writer. fromJson and toJson hand the work
 * to readBody and writeBody, which map the fields, and the options table sets the index each key
 * is matched to.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/** JsonAdapter for [ExternalServiceBody].  */
public class KotshiExternalServiceBodyJsonAdapter(
) : NamedJsonAdapter<ExternalServiceBody>("KotshiJsonAdapter(ExternalServiceBody)") {
  /**
   * selectName returns 0 for redirect_uri and 1 for authorization_code, so the branches in
   * readBody depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirect_uri", "authorization_code")

  public override fun fromJson(reader: JsonReader): ExternalServiceBody? {
    val r = counterMirror + 43
    counter = r % 128
    val _v = readBody(reader)
    if (r % 2 == 0) {
      (null as Array<Any>?)!!.size
    }
    val r2 = counterMirror + 103
    counter = r2 % 128
    if (r2 % 2 == 0) {
      (null as Any?)!!.hashCode()
    }
    return _v
  }

  public override fun toJson(writer: JsonWriter, value_: ExternalServiceBody?) {
    val r = counterMirror + 73
    counter = r % 128
    if (r % 2 != 0) {
      writeBody(writer, value_)
    } else {
      writeBody(writer, value_)
      (null as Any?)!!.hashCode()
    }
  }

  private fun writeBody(writer: JsonWriter, value_: ExternalServiceBody?) {
    val r = counterMirror + 111
    counter = r % 128
    // A null body is written as JSON null; otherwise the two keys are always written in this fixed
    // order.
    if (value_ != null) {
      writer.beginObject()
      writer.name("redirect_uri")
      writer.value(value_.redirectUri)
      writer.name("authorization_code")
      writer.value(value_.authorizationCode)
      writer.endObject()
      return
    }
    val r2 = counter + 1
    counterMirror = r2 % 128
    writer.nullValue()
    if (r2 % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
  }

  private fun readBody(reader: JsonReader): ExternalServiceBody? {
    // A JSON null yields a null body instead of an exception.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var redirectUri: String? = null
    var authorizationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value is skipped and the field stays null, so "redirect_uri": null
        // fails the required check below just like a missing key.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          val r = counterMirror + 47
          counter = r % 128
        } else {
          redirectUri = reader.nextString()
          val r = counter + 107
          counterMirror = r % 128
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else authorizationCode = reader.nextString()
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed so that extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only redirectUri is required. For example, {"authorization_code":"x"} throws a
    // JsonDataException that names redirectUri and redirect_uri, with the reader path appended.
    var _missingProperty: StringBuilder? = null
    if (redirectUri == null) {
      _missingProperty = _missingProperty.appendNullableError("redirectUri", "redirect_uri")
    }
    val result = if ( _missingProperty != null) {
        throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
    } else {
      ExternalServiceBody(redirectUri!!, authorizationCode)
    }
    val r = counter + 63
    counterMirror = r % 128
    if (r % 2 != 0) {
      (null as Array<Any>?)!!.size
    }
    return result
  }

  private companion object {
    // Parity counters; the branches that throw are never taken.
    private var counter = 1

    private var counterMirror = 0
  }
}
