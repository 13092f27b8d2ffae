/*
 * Converts AcceptedOrDenied to and from the JSON strings "accepted" and "denied". A JSON null maps
 * to a Kotlin null in both directions.
 */
package com.calmevan.social.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

public class KotshiAcceptedOrDeniedJsonAdapter() : NamedJsonAdapter<AcceptedOrDenied>("KotshiJsonAdapter(AcceptedOrDenied)") {
  /**
   * The index order must match the branches in fromJson: 0 is ACCEPTED and 1 is DENIED.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepted", "denied")

  override fun toJson(writer: JsonWriter, `value`: AcceptedOrDenied?) {
    when (value) {
      AcceptedOrDenied.ACCEPTED -> writer.value("accepted")
      AcceptedOrDenied.DENIED -> writer.value("denied")
      null -> writer.nullValue()
    }
  }

  override fun fromJson(reader: JsonReader): AcceptedOrDenied? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // selectString returns -1 for any other string, so an unexpected value is consumed with
    // nextString only to build the error message.
    return when (reader.selectString(options)) {
      0 -> AcceptedOrDenied.ACCEPTED
      1 -> AcceptedOrDenied.DENIED
      else -> throw JsonDataException("Expected one of [accepted, denied] but was ${reader.nextString()} at path " + reader.getPath())
    }
  }
}
