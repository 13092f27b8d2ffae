/*
 * Maps each TeamRole constant to and from a fixed lowercase snake_case string, with toJson's
 * branches and the options list kept in the same order.
 */
package com.calmevan.social.dto.user

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamRoleJsonAdapter : NamedJsonAdapter<TeamRole>("KotshiJsonAdapter(TeamRole)") {
  private val options: JsonReader.Options = JsonReader.Options.of("admin",
      "active_member", "invited",
      "uninvited", "requested_to_join",
      "secondary_admin", "banned",
      "unknown")

  override fun toJson(writer: JsonWriter, value: TeamRole?) {
    when (value) {
      null -> writer.nullValue()
      TeamRole.ADMIN -> writer.value("admin")
      TeamRole.ACTIVE_MEMBER -> writer.value("active_member")
      TeamRole.INVITED -> writer.value("invited")
      TeamRole.UNINVITED -> writer.value("uninvited")
      TeamRole.REQUESTED_TO_JOIN -> writer.value("requested_to_join")
      TeamRole.SECONDARY_ADMIN -> writer.value("secondary_admin")
      TeamRole.BANNED -> writer.value("banned")
      TeamRole.UNKNOWN -> writer.value("unknown")
    }
  }

  override fun fromJson(reader: JsonReader): TeamRole? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // selectString returns the string's index in options; for example "banned" gives 6 and becomes
    // BANNED.
    return  when (reader.selectString(options)) {
      0 -> TeamRole.ADMIN
      1 -> TeamRole.ACTIVE_MEMBER
      2 -> TeamRole.INVITED
      3 -> TeamRole.UNINVITED
      4 -> TeamRole.REQUESTED_TO_JOIN
      5 -> TeamRole.SECONDARY_ADMIN
      6 -> TeamRole.BANNED
      7 -> TeamRole.UNKNOWN
      else -> {
        reader.skipValue()
        TeamRole.UNKNOWN
      }
    }
  }
}
