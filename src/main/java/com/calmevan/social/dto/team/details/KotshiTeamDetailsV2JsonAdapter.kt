/*
 * Converts TeamDetailsV2 to and from JSON with Moshi, mapping snake_case keys to the Kotlin
 * properties. Each non-primitive field goes through an adapter fetched from the Moshi instance at
 * construction. fromJson reads keys in any order into local variables and skips unknown keys. It
 * then reports every missing required field in one JsonDataException. When featured_instructors is
 * absent or null, it builds the object through the reflective default-argument constructor, cached
 * in a volatile field, so Kotlin's default for that property applies; otherwise it calls the
 * primary constructor directly.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.team.details.permissions.UserPermission
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiTeamDetailsV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamDetailsV2>("KotshiJsonAdapter(TeamDetailsV2)") {
  /**
   * Filled lazily on the first read that needs defaults; volatile so a constructor stored by one
   * thread is visible to others, and if two threads race they both look up the same constructor.
   */
  @Volatile
  private var defaultConstructor: Constructor<TeamDetailsV2>? = null

  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "teamId")

  private val createdAtAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "createdAt")

  private val currentWeekLeaderboardTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentWeekLeaderboardTime")

  /**
   * The only field adapter typed as nullable, so a null previous-week time is accepted rather than
   * reported missing.
   */
  private val previousWeekLeaderboardTimeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "previousWeekLeaderboardTime")

  private val createdByAdapter: JsonAdapter<TeamAdmin> = moshi.adapter(TeamAdmin::class.java, emptySet(), "createdBy")

  private val elevatedRolesAdapter: JsonAdapter<TeamOverviewElevatedRoles> = moshi.adapter(TeamOverviewElevatedRoles::class.java, emptySet(), "elevatedRoles")

  private val settingsAdapter: JsonAdapter<TeamSettings> = moshi.adapter(TeamSettings::class.java, emptySet(), "settings")

  /**
   * Types.newParameterizedType supplies the full List<UserPermission> type so Moshi builds an
   * adapter that decodes each element as UserPermission, not a raw list.
   */
  private val userPermissionsAdapter: JsonAdapter<List<UserPermission>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserPermission::class.java), emptySet(), "userPermissions")

  private val featuredInstructorsAdapter: JsonAdapter<List<TeamMemberPreview>> = moshi.adapter(Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), emptySet(), "featuredInstructors")

  /**
   * Index order here defines the branch numbers in fromJson: selectName returns 0 for team_id
   * through 9 for featured_instructors, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_id", "created_at", "current_week_leaderboard_time", "previous_week_leaderboard_time", "created_by", "active_member_count", "elevated_roles", "settings", "user_permissions", "featured_instructors")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TeamDetailsV2?) {
    // A null object is written as JSON null instead of an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("current_week_leaderboard_time")
    currentWeekLeaderboardTimeAdapter.toJson(writer, value.currentWeekLeaderboardTime)
    writer.name("previous_week_leaderboard_time")
    previousWeekLeaderboardTimeAdapter.toJson(writer, value.previousWeekLeaderboardTime)
    writer.name("created_by")
    createdByAdapter.toJson(writer, value.createdBy)
    // Written directly as a number because the property is a primitive Int and has no adapter.
    writer.name("active_member_count").value(value.activeMemberCount)
    writer.name("elevated_roles")
    elevatedRolesAdapter.toJson(writer, value.elevatedRoles)
    writer.name("settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.name("user_permissions")
    userPermissionsAdapter.toJson(writer, value.userPermissions)
    writer.name("featured_instructors")
    featuredInstructorsAdapter.toJson(writer, value.featuredInstructors)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TeamDetailsV2? {
    // A JSON null where the object should be yields null instead of a TeamDetailsV2.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()}
    reader.beginObject()
    var teamId0: String? = null
    var createdAt0: DateTime? = null
    var currentWeekLeaderboardTime0: String? = null
    var previousWeekLeaderboardTime0: String? = null
    var createdBy0: TeamAdmin? = null
    // An Int cannot hold null, so this starts at 0 and the flag below records whether a real
    // number was read.
    var activeMemberCount0: Int = 0
    var activeMemberCount0DefinedAndNotNull: Boolean = false
    var elevatedRoles0: TeamOverviewElevatedRoles? = null
    var settings0: TeamSettings? = null
    var userPermissions0: List<UserPermission>? = null
    var featuredInstructors0: List<TeamMemberPreview>? = null
    // Bit mask for the default-argument constructor, where a set bit means use that parameter's
    // default; it starts with all bits set and only bit 9 (featuredInstructors, 0x200) is ever
    // cleared.
    var constructorDefaultMask_0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          teamId0 = teamIdAdapter.fromJson(reader)
        }
        1 ->  {
          createdAt0 = createdAtAdapter.fromJson(reader)
        }
        2 ->  {
          currentWeekLeaderboardTime0 = currentWeekLeaderboardTimeAdapter.fromJson(reader)
        }
        3 ->  {
          previousWeekLeaderboardTime0 = previousWeekLeaderboardTimeAdapter.fromJson(reader)
        }
        4 ->  {
          createdBy0 = createdByAdapter.fromJson(reader)
        }
        5 ->  {
          // An explicit null is consumed but leaves the flag false, so "active_member_count": null
          // fails as missing just like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            activeMemberCount0 = reader.nextInt()
            activeMemberCount0DefinedAndNotNull = true
          }
        }
        6 ->  {
          elevatedRoles0 = elevatedRolesAdapter.fromJson(reader)
        }
        7 ->  {
          settings0 = settingsAdapter.fromJson(reader)
        }
        8 ->  {
          userPermissions0 = userPermissionsAdapter.fromJson(reader)
        }
        9 ->  {
          // A non-null list clears bit 9: -1 and 0xFFFFFDFF gives 0xFFFFFDFF, telling the
          // constructor to use the parsed list; a null leaves the bit set so the property's
          // default is used.
          val result: List<TeamMemberPreview>? = featuredInstructorsAdapter.fromJson(reader)
          if (result != null) {
            featuredInstructors0 = result
            constructorDefaultMask_0 = constructorDefaultMask_0 and 0xFFFFFDFF.toInt()
          } else {
            featuredInstructors0 = null
          }
        }
        -1 ->  {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the unrecognised key together with its whole
          // value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // previousWeekLeaderboardTime and featuredInstructors are not checked: the first is nullable
    // and the second falls back to its default.
    if (teamId0 == null || createdAt0 == null || currentWeekLeaderboardTime0 == null || createdBy0 == null || !activeMemberCount0DefinedAndNotNull || elevatedRoles0 == null || settings0 == null || userPermissions0 == null)
       {
      var missingProperties: StringBuilder? = null
      // Local helper that appends each missing property, by Kotlin and JSON name, to one builder,
      // so the exception lists every gap at once rather than only the first.
      fun MissingProperty(propertyName: String, localName: String) {
        missingProperties = missingProperties.appendNullableError(propertyName, localName)
      }
      if (teamId0 == null) {
        MissingProperty("teamId", "team_id")
      }
      if (createdAt0 == null) {
        MissingProperty("createdAt", "created_at")
      }
      if (currentWeekLeaderboardTime0 == null) {
        MissingProperty("currentWeekLeaderboardTime", "current_week_leaderboard_time")
      }
      if (createdBy0 == null) {
        MissingProperty("createdBy", "created_by")
      }
      if (!activeMemberCount0DefinedAndNotNull) {
        MissingProperty("activeMemberCount", "active_member_count")
      }
      if (elevatedRoles0 == null) {
        MissingProperty("elevatedRoles", "elevated_roles")
      }
      if (settings0 == null) {
        MissingProperty("settings", "settings")
      }
      if (userPermissions0 == null) {
        MissingProperty("userPermissions", "user_permissions")
      }
      throw JsonDataException(missingProperties.toString() + " (at path " + reader.getPath() + ")")
    }

    var result0: TeamDetailsV2? = null
    // A mask equal to 0xFFFFFDFF means featured_instructors was read as a non-null list, so every
    // argument is known and the primary constructor runs without reflection; the !! calls cannot
    // fail because the check above already threw for any null required field.
    if (constructorDefaultMask_0 == 0xFFFFFDFF.toInt()) {
      result0 = TeamDetailsV2(teamId = teamId0!!, createdAt = createdAt0!!, currentWeekLeaderboardTime =
          currentWeekLeaderboardTime0!!, previousWeekLeaderboardTime = previousWeekLeaderboardTime0,
          createdBy = createdBy0!!, activeMemberCount = activeMemberCount0, elevatedRoles =
          elevatedRoles0!!, settings = settings0!!, userPermissions = userPermissions0!!,
          featuredInstructors = featuredInstructors0!!)
    } else {
      // Otherwise the synthetic constructor taking the ten values, the Int mask and a
      // DefaultConstructorMarker is looked up once by reflection and reused on later reads.
      val constructor0_0 : Constructor<TeamDetailsV2>? = this.defaultConstructor
      if (constructor0_0 == null) {
        this.defaultConstructor = TeamDetailsV2::class.java.getDeclaredConstructor(String::class.java, DateTime::class.java, String::class.java, String::class.java, TeamAdmin::class.java, Integer.TYPE, TeamOverviewElevatedRoles::class.java, TeamSettings::class.java, List::class.java, List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
      }
      // The trailing null fills the DefaultConstructorMarker slot; with bit 9 still set, the
      // constructor ignores the null featuredInstructors0 and uses the declared default.
      result0 = this.defaultConstructor!!.newInstance(teamId0, createdAt0, currentWeekLeaderboardTime0, previousWeekLeaderboardTime0, createdBy0, activeMemberCount0, elevatedRoles0, settings0, userPermissions0, featuredInstructors0, constructorDefaultMask_0, null)
    }

    return result0
  }
}
