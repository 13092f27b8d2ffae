/*
 * Converts TeamSizeLimitResponse objects to and from a JSON object whose single required key,
 * limit, holds an integer. The constructor takes no Moshi instance because the value is read and
 * written directly with nextInt and writer.value. fromJson skips unknown keys and throws if limit
 * is missing or null.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiTeamSizeLimitResponseJsonAdapter : NamedJsonAdapter<TeamSizeLimitResponse>("KotshiJsonAdapter(TeamSizeLimitResponse)")
{
  init {
    StringDecoder.prepare(8740213725355397574L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("limit")

  public override fun fromJson(reader: JsonReader): TeamSizeLimitResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamSizeLimitResponse>()
    }
    reader.beginObject()
    var limit: Int? = null
    // The flag, not the nullable local, decides whether limit was read. It is set only right after
    // nextInt succeeds, so limit!! below cannot fail.
    var limitIsIsPresent: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          // nextInt rejects values that are not whole numbers within the Int range, such as 2.5 or
          // 3000000000.
          limit = reader.nextInt()
          limitIsIsPresent = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (!limitIsIsPresent) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "limit", "limit")
    }
    if (errorBuilder != null) {
      val message = errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(message.toString())
    }
    var result = TeamSizeLimitResponse(
        limit = limit!!
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: TeamSizeLimitResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("limit")
    writer.value(value.limit)
    writer.endObject()
  }

  private companion object {
    init {
      StringDecoder.prepare(8740213725355397574L)
    }
  }
}
