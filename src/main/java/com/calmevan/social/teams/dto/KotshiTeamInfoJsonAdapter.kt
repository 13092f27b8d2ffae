/*
 * Converts TeamInfo objects to and from a JSON object with the keys team_id, name and team_type.
 * fromJson reads the keys in any order into nullable locals, matching each one through the options
 * table. Only after the object is closed does it check that all three were found, building one
 * error that names every missing key. toJson writes the same three keys in a fixed order, handing
 * team_id and team_type to adapters obtained from the Moshi instance and writing name directly.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiTeamInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamInfo>("KotshiJsonAdapter(TeamInfo)")
{
  init {
    StringDecoder.prepare(-6468140201487575036L)
  }

  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "teamId")

  private val teamTypeAdapter: JsonAdapter<TeamType> = moshi.adapter<TeamType>(TeamType::class.java, emptySet(),
      "teamType")

  /**
   * The position of each name here is the number selectName returns, so reordering this list means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_id",
      "name",
      "team_type")

  public override fun fromJson(reader: JsonReader): TeamInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamInfo>()
    }
    reader.beginObject()
    var teamId: String? = null
    var name: String? = null
    var teamType: TeamType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teamId = teamIdAdapter.fromJson(reader)
        }
        // An explicit JSON null is skipped rather than stored, so name keeps any earlier value.
        // With {"name":"A","name":null} the result keeps "A", while a lone null leaves name unset
        // and it is reported missing.
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          name = reader.nextString()
        }
        2 -> {
          teamType = teamTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing property before failing.
    var errorBuilder: StringBuilder? = null
    // Given {"team_id":"t1","name":null}, both name and team_type are appended to the same
    // builder, so the exception lists two fields instead of stopping at the first.
    if (teamId == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "teamId", "team_id")
    }
    if (name == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "name", "name")
    }
    if (teamType == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "teamType", "team_type")
    }
    if (errorBuilder != null) {
      val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    var result = TeamInfo(
        teamId = teamId!!,
        name = name!!,
        teamType = teamType!!
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: TeamInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("name")
    writer.value(value.name)
    writer.name("team_type")
    teamTypeAdapter.toJson(writer, value.teamType)
    writer.endObject()
  }

  private companion object {
    init {
      StringDecoder.prepare(-6468140201487575036L)
    }
  }
}
