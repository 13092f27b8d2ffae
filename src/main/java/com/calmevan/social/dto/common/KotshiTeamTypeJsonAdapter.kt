/*
 * Converts TeamType to and from the JSON strings "public" and "private" for Moshi, reading a JSON
 * null as null and writing null as a JSON null. Any other string fails with a JsonDataException
 * that names the accepted values and the reader's path.
 */
package com.calmevan.social.dto.common

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.io.IOException

import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamTypeJsonAdapter(
) : NamedJsonAdapter<TeamType>("KotshiJsonAdapter(TeamType)") {

  private val options: JsonReader.Options = JsonReader.Options.of("public", "private")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TeamType? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // Index 0 or 1 follows the option order. On -1 the string stays unread, so the error branch
    // can still read it.
    return when (reader.selectString(options)) {
      0 -> TeamType.PUBLIC
      1 -> TeamType.PRIVATE
      else -> throw JsonDataException("Expected one of " + listOf("public","private") + " but was " + reader.nextString() + " at " + "path " + reader.getPath())
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TeamType?) {
    when (value) {
      null -> writer.nullValue()
      TeamType.PUBLIC -> writer.value("public")
      TeamType.PRIVATE -> writer.value("private")
    }
  }
}
