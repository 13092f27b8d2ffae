/*
 * Converts between JSON objects with snake_case keys and JoinedTeamInfo values using Moshi's
 * streaming reader and writer. fromJson matches each key to its index in options. It reads
 * strings, numbers and booleans directly and hands the team id, color, role and member preview to
 * adapters taken from the Moshi instance at construction. It then reports every missing required
 * property in one JsonDataException. The result comes from the plain constructor, or from the
 * cached reflective defaults constructor when some defaulted property was not read.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [JoinedTeamInfo].
 */
class KotshiJoinedTeamInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedTeamInfo>("KotshiJsonAdapter(JoinedTeamInfo)") {
  init {
    StringDecoder.initialize(-4821114384296610967L)
  }

  /**
   * Stays null until fromJson first needs the defaults constructor, then holds it for reuse; it is
   * volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var defaultConstructor: Constructor<JoinedTeamInfo>? = null

  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "teamId")
  private val colorAdapter: JsonAdapter<TeamColor> = moshi.adapter(TeamColor::class.java,
      emptySet(), "color")
  private val roleAdapter: JsonAdapter<TeamRole> = moshi.adapter(TeamRole::class.java,
      emptySet(), "role")
  private val memberPreviewAdapter: JsonAdapter<List<TeamMemberPreview>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, TeamMemberPreview::class.java), emptySet(), "memberPreview")

  /**
   * The position of each name here is the index selectName returns, so reordering or inserting a
   * key means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "team_id",
      "name",
      "description",
      "color",
      "role",
      "member_preview",
      "active_member_count",
      "challenge_count",
      "has_team_feed_activity",
      "image_url",
      "is_verified")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): com.calmevan.social.teams.dto.JoinedTeamInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var teamId: String? = null
    var name: String? = null
    var description: String? = null
    var color: TeamColor? = null
    var role: TeamRole? = null
    var memberPreview: List<TeamMemberPreview>? = null
    // Primitive slots start at placeholder values; for activeMemberCount the separate missing
    // flag, not the zero, tells whether the key was read.
    var activeMemberCount: Int = 0
    var challengeCount: Int? = null
    var hasTeamFeedActivity: Boolean = false
    var imageUrl: String? = null
    var isVerified: Boolean = false
    var missingActiveMemberCount: Boolean = true
    // A set bit marks a constructor parameter with a default value that was not read
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, which keeps the reader aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> teamId = teamIdAdapter.fromJson(reader)
        // An explicit null for name or description is skipped and leaves the variable null, so it
        // is later reported as missing, just like an absent key.
        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name = reader.nextString()
        2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else description = reader.nextString()
        3 -> {
          color = colorAdapter.fromJson(reader)
          // Bit 3 (0x8) is the color parameter's position, and it clears only for a non-null
          // color, so a null color still lets that default apply.
          if (color != null) mask = mask and 0x8.inv()
        }
        4 -> role = roleAdapter.fromJson(reader)
        5 -> {
          memberPreview = memberPreviewAdapter.fromJson(reader)
          // Bit 5 clears even when the list is null, so an explicit null is kept instead of being
          // replaced by the default.
          mask = mask and 0x20.inv()
        }
        6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
          activeMemberCount = reader.nextInt()
          missingActiveMemberCount = false
        }
        // challengeCount has no mask bit, so an absent or null value stays null and is passed to
        // the constructor unchanged.
        7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else challengeCount = reader.nextInt()
        8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
          hasTeamFeedActivity = reader.nextBoolean()
          mask = mask and 0x100.inv()
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else imageUrl = reader.nextString()
          // Unlike name, an explicit null image_url still clears bit 9, so imageUrl stays null
          // instead of taking its default.
          mask = mask and 0x200.inv()
        }
        10 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
          isVerified = reader.nextBoolean()
          mask = mask and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // Each failed check passes the builder into the helper and keeps what comes back, so every
    // missing property lands in one message before the reader path is appended.
    var missingPropertyBuilder: StringBuilder? = null
    if (teamId == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "teamId", "team_id")
    }
    if (name == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "name", "name")
    }
    if (description == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "description", "description")
    }
    if (role == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "role", "role")
    }
    if (missingActiveMemberCount) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "activeMemberCount", "active_member_count")
    }
    if (missingPropertyBuilder != null) throw JsonDataException(missingPropertyBuilder.append(" (at path ").append(reader.path).append(')').toString())
    // -1833 is -1 with bits 3, 5, 8, 9 and 10 cleared (0x8 + 0x20 + 0x100 + 0x200 + 0x400 = 1832),
    // meaning every defaulted property was read; color!! holds because bit 3 clears only for a
    // non-null color.
    if (mask == -1833) {
      return JoinedTeamInfo(
          teamId = teamId!!,
          name = name!!,
          description = description!!,
          color = color!!,
          role = role!!,
          memberPreview = memberPreview,
          activeMemberCount = activeMemberCount,
          challengeCount = challengeCount,
          hasTeamFeedActivity = hasTeamFeedActivity,
          imageUrl = imageUrl,
          isVerified = isVerified)
    }
    // Some defaulted parameters are missing, so the synthetic defaults constructor fills them in
    val localConstructor: Constructor<JoinedTeamInfo> = this.defaultConstructor
        ?: JoinedTeamInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            TeamColor::class.java,
            TeamRole::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // The mask and null fill the trailing Int and DefaultConstructorMarker slots, and parameters
    // whose bit is still set take their declared defaults; for example, a payload without
    // is_verified leaves bit 10 set.
    return localConstructor.newInstance(
        teamId,
        name,
        description,
        color,
        role,
        memberPreview,
        activeMemberCount,
        challengeCount,
        hasTeamFeedActivity,
        imageUrl,
        isVerified,
        mask,
        null)
  }

  /**
   * Every property is written, nullable ones included; a null value is passed to the writer, and
   * the writer's null handling decides whether that key appears.
   */
  override fun toJson(writer: JsonWriter, value: com.calmevan.social.teams.dto.JoinedTeamInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("name")
    writer.value(value.name)
    writer.name("description")
    writer.value(value.description)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.name("member_preview")
    memberPreviewAdapter.toJson(writer, value.memberPreview)
    writer.name("active_member_count")
    writer.value(value.activeMemberCount)
    writer.name("challenge_count")
    writer.value(value.challengeCount)
    writer.name("has_team_feed_activity")
    writer.value(value.hasTeamFeedActivity)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("is_verified")
    writer.value(value.isVerified)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.initialize(-4821114384296610967L)
    }
  }
}
