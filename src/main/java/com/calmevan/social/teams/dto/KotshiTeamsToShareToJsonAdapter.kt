/*
 * Converts TeamsToShareTo, a wrapper holding a list of TeamToShareTo, to and from a JSON object
 * with a single "teams" key. The list adapter comes from Moshi, so each element goes through the
 * adapter Moshi provides for TeamToShareTo. Parsing skips unknown keys and throws
 * JsonDataException when no list was read.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiTeamsToShareToJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<TeamsToShareTo>("KotshiJsonAdapter(TeamsToShareTo)") {
  /**
   * Types.newParameterizedType builds the List<TeamToShareTo> type at runtime, because a class
   * literal cannot carry the element type.
   */
  private val teamsAdapter: JsonAdapter<List<TeamToShareTo>> =
      moshi.adapter<List<TeamToShareTo>>(Types.newParameterizedType(List::class.java, TeamToShareTo::class.java), setOf(),
      "teams")

  private val options: JsonReader.Options = JsonReader.Options.of("teams")

  override public fun toJson(writer: JsonWriter, value: TeamsToShareTo?): Unit {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("teams")
    this.teamsAdapter.toJson(writer, value.teams)
    writer.endObject()
  }

  override public fun fromJson(reader: JsonReader): TeamsToShareTo? {
    var nullCheck: StringBuilder? = null
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamsToShareTo>()
    }
    reader.beginObject()
    var _teams: List<TeamToShareTo>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _teams = this.teamsAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is not consumed by selectName, so both its name and its value are
          // skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_teams == null) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "teams", "teams")
    }
    if (nullCheck != null) {
      nullCheck.append(" (at path ").append(reader.path).append(")")
      throw JsonDataException(nullCheck.toString())
    }
    // The !! cannot throw here, because a null _teams already led to the exception above.
    val result: TeamsToShareTo = TeamsToShareTo(_teams!!)
    return result
  }
}
