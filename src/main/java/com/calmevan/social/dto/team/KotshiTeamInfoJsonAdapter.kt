/*
 * Converts TeamInfo to and from a JSON object with snake_case keys. team_id and
 * author_team_user_role are handled by adapters obtained from Moshi, while team_name, image_url
 * and is_verified are read and written directly. fromJson takes keys in any order and skips
 * unknown ones. After the object closes, it throws one JsonDataException naming every missing
 * required field. author_team_user_role is the only optional property and may end up null. toJson
 * writes all five keys in a fixed order.
 */
package com.calmevan.social.dto.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamInfo>("KotshiJsonAdapter(TeamInfo)") {
  init {
    StringDecoder.prepare(98024803414918111L)
  }

  private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.adapterForClass(moshi, String::class.java, "teamId", "adapter(...)")

  private val authorTeamUserRoleAdapter: JsonAdapter<TeamInfo.AuthorsRole> = MoshiAdapters.adapterForClass(moshi, TeamInfo.AuthorsRole::class.java, "authorTeamUserRole", "adapter(...)")

  /**
   * selectName returns indices 0 to 4 in this order, so reordering the keys requires renumbering
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_id", "team_name", "image_url", "is_verified", "author_team_user_role")

  override fun fromJson(reader: JsonReader): TeamInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<TeamInfo>()
    }
    reader.beginObject()
    var teamId: String? = null
    var teamName: String? = null
    var imageUrl: String? = null
    // is_verified is a primitive Boolean, so this flag is what tells an absent or null is_verified
    // apart from a real false. For example, {"is_verified": false} sets the flag and passes the
    // check.
    var isVerifiedIsSet = false
    var isVerified: Boolean = false
    var authorTeamUserRole: TeamInfo.AuthorsRole? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                teamId = teamIdAdapter.fromJson(reader)
            }
            1 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    teamName = reader.nextString()
                }
            }
            2 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    imageUrl = reader.nextString()
                }
            }
            3 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isVerified = reader.nextBoolean()
                    isVerifiedIsSet = true
                }
            }
            4 -> {
                // No null check follows for the role, so an absent key or a null from its adapter
                // simply yields a TeamInfo with a null role.
                authorTeamUserRole = authorTeamUserRoleAdapter.fromJson(reader)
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
    if (teamName == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "teamName", "team_name")
    }
    if (imageUrl == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "imageUrl", "image_url")
    }
    // Input lacking team_name and is_verified produces a single exception naming teamName and
    // isVerified, followed by the reader path.
    if (!isVerifiedIsSet) {
        builder = MissingFieldHelper.appendMissingField(builder, "isVerified", "is_verified")
    }
    if (builder != null) {
        throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The !! calls rely on the throw above having covered every null required field.
    var result0: TeamInfo? = TeamInfo(
        teamId!!,
        teamName!!,
        imageUrl!!,
        isVerified,
        authorTeamUserRole
    )
    return result0
  }

  override fun toJson(writer: JsonWriter, value: TeamInfo?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("team_name")
    writer.value(value.teamName)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("is_verified")
    writer.value(value.isVerified)
    // The role is passed to its adapter even when it is null.
    writer.name("author_team_user_role")
    authorTeamUserRoleAdapter.toJson(writer, value.authorTeamUserRole)
    writer.endObject()
  }
}
