/*
 * Converts TeamMembers to and from a JSON object whose only key, members, holds a list read and
 * written by a List<TeamMember> adapter from the Moshi instance. fromJson skips any other key and
 * fails if members is absent or read as null. toJson writes the single key and delegates the list
 * to the same adapter.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.user.TeamMember
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiTeamMembersJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMembers>("KotshiJsonAdapter(TeamMembers)")
{
  init {
    StringDecoder.prepare(-1250523230121037171L)
  }

  /**
   * Types.newParameterizedType builds the List<TeamMember> type, so Moshi resolves a list adapter
   * that in turn uses whatever adapter is registered for TeamMember.
   */
  private val membersAdapter: JsonAdapter<List<TeamMember>> =
      moshi.adapter<List<TeamMember>>(Types.newParameterizedType(List::class.java, TeamMember::class.java), emptySet(),
      "members")

  private val options: JsonReader.Options = JsonReader.Options.of("members")

  public override fun fromJson(reader: JsonReader): TeamMembers? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamMembers>()
    }
    reader.beginObject()
    var members: List<TeamMember>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          members = membersAdapter.fromJson(reader)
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
    // members is required, yet an empty array still counts as present: [] passes this check, while
    // a missing key or a null fails it.
    if (members == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "members", "members")
    }
    if (errorBuilder != null) {
      val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    var result = TeamMembers(
        members = members!!
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: TeamMembers?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("members")
    membersAdapter.toJson(writer, value.members)
    writer.endObject()
  }

  private companion object {
    init {
      StringDecoder.prepare(-1250523230121037171L)
    }
  }
}
