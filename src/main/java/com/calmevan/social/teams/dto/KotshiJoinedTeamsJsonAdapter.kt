/*
 * Converts between JSON objects holding one required teams array and JoinedTeams values. Each list
 * goes through a Moshi adapter for List<JoinedTeamInfo> obtained at construction. A JSON null
 * reads as null, unknown keys are skipped, and a missing teams key throws JsonDataException with
 * the reader path.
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
import support.StringDecoder

/**
 * JsonAdapter for [JoinedTeams].
 */
class KotshiJoinedTeamsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedTeams>("KotshiJsonAdapter(JoinedTeams)") {
  init {
    StringDecoder.initialize(-462542431130411562L)
  }

  /**
   * This one adapter handles the list in both directions: fromJson reads with it and toJson writes
   * with it.
   */
  private val teamsAdapter: JsonAdapter<List<JoinedTeamInfo>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, JoinedTeamInfo::class.java), emptySet(), "teams")

  private val options: JsonReader.Options = JsonReader.Options.of(
      "teams")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): com.calmevan.social.teams.dto.JoinedTeams? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var teams: List<JoinedTeamInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> teams = teamsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    var missingPropertyBuilder: StringBuilder? = null
    // teams stays null if the key is absent or the list adapter yields null, and either way the
    // object is rejected, so teams!! below cannot fail.
    if (teams == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "teams", "teams")
    }
    if (missingPropertyBuilder != null) throw JsonDataException(missingPropertyBuilder.append(" (at path ").append(reader.path).append(')').toString())
    return JoinedTeams(
        teams = teams!!)
  }

  override fun toJson(writer: JsonWriter, value: com.calmevan.social.teams.dto.JoinedTeams?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("teams")
    teamsAdapter.toJson(writer, value.teams)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.initialize(-462542431130411562L)
    }
  }
}
