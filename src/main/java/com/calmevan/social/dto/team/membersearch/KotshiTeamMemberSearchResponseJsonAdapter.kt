/*
 * Reads and writes a TeamMemberSearchResponse as a JSON object whose only recognized key,
 * "teammates", fills the teamMembers property. The list adapter is built once from the Moshi
 * instance at construction and is reused for both reading and writing. fromJson collects the list,
 * skips other keys, then throws if the list never arrived. toJson always writes that one key.
 */
package com.calmevan.social.dto.team.membersearch

import com.calmevan.social.dto.user.TeamMember
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import shared.StringDecryptor

class KotshiTeamMemberSearchResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMemberSearchResponse>("KotshiJsonAdapter(TeamMemberSearchResponse)") {
  init {
    StringDecryptor.prepare(4147875779980794753L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("teammates")

  private val teamMembersAdapter: JsonAdapter<List<TeamMember>> = MoshiAdapters.createAdapter(moshi, Types.newParameterizedType(List::class.java, TeamMember::class.java), "teamMembers", "adapter(...)")

  override fun fromJson(reader: JsonReader): TeamMemberSearchResponse? {
    // A top-level JSON null is consumed and returned as null rather than treated as a missing
    // list.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamMemberSearchResponse>()

    var _teamMembersValue: List<TeamMember>? = null
    var _missingProperty: StringBuilder? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "teammates" and -1 for any other key; a repeated key overwrites the
      // earlier list.
      var _name = reader.selectName(options)
      when (_name) {
        0 -> {
          _teamMembersValue = teamMembersAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_teamMembersValue == null) {
      _missingProperty = MissingFieldHelper.appendMissingProperty(_missingProperty, "teamMembers", "teammates")
    }

    // The message names the absent property and ends with the reader's path, taken after the
    // closing brace.
    if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    
    return TeamMemberSearchResponse(
        teamMembers = _teamMembersValue!!
    ) 
  }

  override fun toJson(writer: JsonWriter, value: TeamMemberSearchResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("teammates")
    teamMembersAdapter.toJson(writer, value.teamMembers)
    writer.endObject()
  }

  
}
