/*
 * Converts CreateTeamResponse to and from a JSON object with the keys team_id, name, description
 * and team_type, all four required. Team id and team type go through adapters taken from Moshi,
 * while name and description are plain strings. fromJson accepts keys in any order and skips
 * unknown ones. It then throws a single JsonDataException listing every field that is still null.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiCreateTeamResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreateTeamResponse>("KotshiJsonAdapter(CreateTeamResponse)") {
  init {
    StringDecoder.prepare(-5606202781631986491L)
  }

  private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.adapterForClass(moshi, String::class.java, "teamId", "adapter(...)")

  private val teamTypeAdapter: JsonAdapter<TeamType> = MoshiAdapters.adapterForClass(moshi, TeamType::class.java, "teamType", "adapter(...)")

  /**
   * selectName returns indices 0 to 3 following this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_id", "name", "description", "team_type")

  override fun fromJson(reader: JsonReader): CreateTeamResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<CreateTeamResponse>()
    }
    reader.beginObject()
    var teamId: String? = null
    var name: String? = null
    var description: String? = null
    var teamType: TeamType? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                // team_id goes through its adapter rather than a null check, so whatever the
                // adapter returns is stored, and a null result is reported missing.
                teamId = teamIdAdapter.fromJson(reader)
            }
            1 -> {
                // A JSON null is skipped and leaves name null, so {"name": null} fails the same
                // way as an absent key.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
            }
            2 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
            }
            3 -> {
                teamType = teamTypeAdapter.fromJson(reader)
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Collect every missing required field before failing
    var builder: StringBuilder? = null
    if (teamId == null) {
        builder = MissingFieldHelper.appendMissingField(null, "teamId", "team_id")
    }
    if (name == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "name", "name")
    }
    if (description == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "description", "description")
    }
    if (teamType == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "teamType", "team_type")
    }
    // For example, a body holding only team_id gives one exception naming name, description and
    // teamType, with the reader's path appended in parentheses.
    if (builder != null) {
        throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    var result0: CreateTeamResponse? = CreateTeamResponse(
        teamId!!,
        name!!,
        description!!,
        teamType!!
    )
    return result0
  }

  override fun toJson(writer: JsonWriter, value: CreateTeamResponse?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    // All four keys are written in a fixed order, with name and description going straight to the
    // writer.
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("name")
    writer.value(value.name)
    writer.name("description")
    writer.value(value.description)
    writer.name("team_type")
    teamTypeAdapter.toJson(writer, value.teamType)
    writer.endObject()
  }
}
