/*
 * Converts between a JSON object with snake_case keys and ResolvedInviteResponse. Each of the
 * three nested values goes through its own adapter, taken from the Moshi instance when this
 * adapter is built. Reading accepts keys in any order and ignores unknown ones. It then requires
 * invited_by and team_info before building the object, while challenge_info may stay null. Writing
 * emits the three keys in a fixed order, and a JSON null maps to a null result in both directions.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiResolvedInviteResponseJsonAdapter(moshi: Moshi): NamedJsonAdapter<ResolvedInviteResponse>("KotshiJsonAdapter(ResolvedInviteResponse)") {
  init {
    StringDecoder.ensureLoaded(-5712146720108281115L)
  }

  /**
   * Resolved once per adapter instance, so every fromJson and toJson call reuses the same
   * delegate.
   */
  private val invitedByAdapter: JsonAdapter<InvitedBy> = MoshiAdapters.classAdapter(moshi, InvitedBy::class.java, "invitedBy", "adapter(...)")

  private val teamInfoAdapter: JsonAdapter<TeamInfo> = MoshiAdapters.classAdapter(moshi, TeamInfo::class.java, "teamInfo", "adapter(...)")

  private val challengeInfoAdapter: JsonAdapter<ChallengeInfo?> = MoshiAdapters.classAdapter(moshi, ChallengeInfo::class.java, "challengeInfo", "adapter(...)")

  /**
   * Positions 0 to 2 here are the branch numbers in fromJson's when, so reordering these names
   * without reordering the branches would send values to the wrong slot.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invited_by", "team_info", "challenge_info")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ResolvedInviteResponse? {
    // A literal null is consumed so the reader moves past it, and the result is null instead of an
    // object.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Unit>()
      return null
    }

    var invitedBy: InvitedBy? = null
    var teamInfo: TeamInfo? = null
    var challengeInfo: ChallengeInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> invitedBy = invitedByAdapter.fromJson(reader)
        1 -> teamInfo = teamInfoAdapter.fromJson(reader)
        2 -> challengeInfo = challengeInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Collect all missing required properties before failing
    var builder: StringBuilder? = null
    // An absent key leaves the slot null and is reported here, as is a null returned by the nested
    // adapter.
    if (invitedBy == null) {
      builder = MissingFieldHelper.appendMissing(null, "invitedBy", "invited_by")
    }

    if (teamInfo == null) {
      builder = MissingFieldHelper.appendMissing(builder, "teamInfo", "team_info")
    }

    // Both required fields are checked before this throw, so a single exception names every
    // missing field, followed by the reader's current path.
    if (builder != null) {
      throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }

    // The !! assertions cannot fail here, because the check above throws when either value is
    // null.
    return ResolvedInviteResponse(
        invitedBy = invitedBy!!,
        teamInfo = teamInfo!!,
        challengeInfo = challengeInfo
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ResolvedInviteResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("invited_by")
    invitedByAdapter.toJson(writer, value.invitedBy)
    writer.name("team_info")
    teamInfoAdapter.toJson(writer, value.teamInfo)
    writer.name("challenge_info")
    // challenge_info is passed to its adapter even when null; whether the key then appears depends
    // on the writer's null-serialization setting.
    challengeInfoAdapter.toJson(writer, value.challengeInfo)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.ensureLoaded(-5712146720108281115L)
    }
  }
}
