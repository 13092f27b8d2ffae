/*
 * Converts between a snake_case JSON object and TeamDetails. Non-primitive fields each use a
 * delegate adapter taken from the Moshi instance, while name, description, active_member_count and
 * is_discoverable are read and written directly. fromJson gathers values from keys in any order
 * and reports every absent required field in one JsonDataException. It then builds TeamDetails
 * directly when all five defaulted parameters were supplied, and otherwise through Kotlin's
 * synthetic default-argument constructor, found by reflection and cached in constructorRef. mask0
 * tells that constructor which parameters take their declared defaults, and mask1 only records
 * whether active_member_count was read. toJson writes all eighteen keys in a fixed order.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.dto.metrics.LeaderboardMetricArgument
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamRole
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

import org.joda.time.DateTime

class KotshiTeamDetailsJsonAdapter(moshi: Moshi): NamedJsonAdapter<TeamDetails>("KotshiJsonAdapter(TeamDetails)") {
  init {
    StringDecoder.ensureLoaded(-4971383448826367705L)
  }

  private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "teamId", "adapter(...)")

  private val createdAtAdapter: JsonAdapter<DateTime> = MoshiAdapters.classAdapter(moshi, DateTime::class.java, "createdAt", "adapter(...)")

  private val createdByAdapter: JsonAdapter<TeamAdmin> = MoshiAdapters.classAdapter(moshi, TeamAdmin::class.java, "createdBy", "adapter(...)")

  private val colorAdapter: JsonAdapter<TeamColor> = MoshiAdapters.classAdapter(moshi, TeamColor::class.java, "color", "adapter(...)")

  private val teamTypeAdapter: JsonAdapter<TeamType> = MoshiAdapters.classAdapter(moshi, TeamType::class.java, "teamType", "adapter(...)")

  /**
   * A parameterized type makes Moshi build a list adapter that hands each element to TeamAdmin's
   * adapter.
   */
  private val adminsAdapter: JsonAdapter<List<TeamAdmin>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TeamAdmin::class.java), "admins", "adapter(...)")

  /**
   * Map keys are TeamRole values, so this adapter must turn each JSON object key into a TeamRole
   * and each value into a list of TeamAdmin.
   */
  private val elevatedRolesAdapter: JsonAdapter<Map<TeamRole, List<TeamAdmin>>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(Map::class.java, TeamRole::class.java, Types.newParameterizedType(List::class.java, TeamAdmin::class.java)), "elevatedRoles", "adapter(...)")

  private val memberPreviewAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "memberPreview", "adapter(...)")

  private val currentWeekLeaderboardTimeAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "currentWeekLeaderboardTime", "adapter(...)")

  /**
   * Unlike the current-week time, which fromJson requires, this one may stay null and is passed to
   * the constructor as read.
   */
  private val previousWeekLeaderboardTimeAdapter: JsonAdapter<String?> = MoshiAdapters.classAdapter(moshi, String::class.java, "previousWeekLeaderboardTime", "adapter(...)")

  private val locationAdapter: JsonAdapter<TeamLocation?> = MoshiAdapters.classAdapter(moshi, TeamLocation::class.java, "location", "adapter(...)")

  private val fitnessDisciplineSlugsAdapter: JsonAdapter<Set<FitnessDiscipline>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(Set::class.java, FitnessDiscipline::class.java), "fitnessDisciplineSlugs", "adapter(...)")

  private val weeklyStatsMetricsAdapter: JsonAdapter<List<LeaderboardMetricArgument>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, LeaderboardMetricArgument::class.java), "weeklyStatsMetrics", "adapter(...)")

  private val challengeCreationPermissionSettingAdapter: JsonAdapter<ChallengeCreationRestriction> = MoshiAdapters.classAdapter(moshi, ChallengeCreationRestriction::class.java, "challengeCreationPermissionSetting", "adapter(...)")

  /**
   * A name's position here is both its branch number in fromJson's when and its constructor
   * parameter index, which is the bit the defaulted cases clear. For example, color is at index 4
   * and clears bit 4 with the mask 0xffffffef.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_id",
        "created_at", "created_by", "name", "color", "description", "team_type",
        "admins", "elevated_roles", "member_preview", "active_member_count",
        "current_week_leaderboard_time", "previous_week_leaderboard_time", "location",
        "fitness_discipline_slugs", "is_discoverable", "weekly_stats_metrics",
        "challenge_creation_permission_setting")

  @Volatile
  private var constructorRef: Constructor<TeamDetails>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TeamDetails? {
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Unit>()
      return null
    }

    // A cleared bit marks a defaulted parameter whose value was read
    var mask0: Int = -1
    // Never passed to the constructor. Bit 10 (0x400) is set only when active_member_count held a
    // number, because an Int local cannot use null to mark absence.
    var mask1 = 0
    var teamId: String? = null
    var createdAt: DateTime? = null
    var createdBy: TeamAdmin? = null
    var name: String? = null
    var color: TeamColor? = null
    var description: String? = null
    var teamType: TeamType? = null
    var admins: List<TeamAdmin>? = null
    var elevatedRoles: Map<TeamRole, List<TeamAdmin>>? = null
    var memberPreview: List<TeamMemberPreview>? = null
    // Placeholder only; if no number is read, the missing-field check rejects the object before
    // this value is used.
    var activeMemberCount: Int = 0
    var currentWeekLeaderboardTime: String? = null
    var previousWeekLeaderboardTime: String? = null
    var location: TeamLocation? = null
    var fitnessDisciplineSlugs: Set<FitnessDiscipline>? = null
    // Placeholder only: unless bit 15 of mask0 is cleared, the constructor substitutes the
    // declared default for this false.
    var isDiscoverable: Boolean = false
    var weeklyStatsMetrics: List<LeaderboardMetricArgument>? = null
    var challengeCreationPermissionSetting: ChallengeCreationRestriction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teamId = teamIdAdapter.fromJson(reader)
        1 -> createdAt = createdAtAdapter.fromJson(reader)
        2 -> createdBy = createdByAdapter.fromJson(reader)
        // A JSON null for name is skipped and leaves name null, so it is later reported as missing
        // instead of failing inside nextString.
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          name = reader.nextString()
        }
        4 -> {
          color = colorAdapter.fromJson(reader)
          // A null from the adapter keeps bit 4 set, so the constructor uses color's default
          // rather than null.
          if (color != null) {
            mask0 = mask0 and 0xffffffef.toInt()
          }
        }
        5 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          description = reader.nextString()
        }
        6 -> teamType = teamTypeAdapter.fromJson(reader)
        7 -> admins = adminsAdapter.fromJson(reader)
        8 -> elevatedRoles = elevatedRolesAdapter.fromJson(reader)
        9 -> memberPreview = memberPreviewAdapter.fromJson(reader)
        // A null count is skipped without setting bit 10, so it is reported as missing, just like
        // an absent key.
        10 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          mask1 = mask1 or (1 shl 10)
          activeMemberCount = reader.nextInt()
        }
        11 -> currentWeekLeaderboardTime = currentWeekLeaderboardTimeAdapter.fromJson(reader)
        12 -> previousWeekLeaderboardTime = previousWeekLeaderboardTimeAdapter.fromJson(reader)
        13 -> location = locationAdapter.fromJson(reader)
        14 -> {
          fitnessDisciplineSlugs = fitnessDisciplineSlugsAdapter.fromJson(reader)
          if (fitnessDisciplineSlugs != null) {
            mask0 = mask0 and 0xffffbfff.toInt()
          }
        }
        // A null value keeps bit 15 set, so isDiscoverable takes its declared default.
        15 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          mask0 = mask0 and 0xffff7fff.toInt()
          isDiscoverable = reader.nextBoolean()
        }
        16 -> {
          // Unlike the other defaulted fields, bit 16 is cleared before reading and whatever the
          // result is, so an explicit JSON null reaches the constructor as null instead of the
          // default.
          mask0 = mask0 and 0xfffeffff.toInt()
          weeklyStatsMetrics = weeklyStatsMetricsAdapter.fromJson(reader)
        }
        17 -> {
          challengeCreationPermissionSetting = challengeCreationPermissionSettingAdapter.fromJson(reader)
          if (challengeCreationPermissionSetting != null) {
            mask0 = mask0 and 0xfffdffff.toInt()
          }
        }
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
    if (teamId == null) {
      builder = MissingFieldHelper.appendMissing(null, "teamId", "team_id")
    }

    if (createdAt == null) {
      builder = MissingFieldHelper.appendMissing(builder, "createdAt", "created_at")
    }

    if (createdBy == null) {
      builder = MissingFieldHelper.appendMissing(builder, "createdBy", "created_by")
    }

    if (name == null) {
      builder = MissingFieldHelper.appendMissing(builder, "name", "name")
    }

    if (description == null) {
      builder = MissingFieldHelper.appendMissing(builder, "description", "description")
    }

    if (teamType == null) {
      builder = MissingFieldHelper.appendMissing(builder, "teamType", "team_type")
    }

    if (admins == null) {
      builder = MissingFieldHelper.appendMissing(builder, "admins", "admins")
    }

    if (elevatedRoles == null) {
      builder = MissingFieldHelper.appendMissing(builder, "elevatedRoles", "elevated_roles")
    }

    if (memberPreview == null) {
      builder = MissingFieldHelper.appendMissing(builder, "memberPreview", "member_preview")
    }

    // activeMemberCount is checked through bit 10 of mask1, not by nullness. mask1 is 0x400 after
    // a numeric read and passes; it is 0 after absence or null and fails.
    if ((mask1 and 0x400) != 0x400) {
      builder = MissingFieldHelper.appendMissing(builder, "activeMemberCount", "active_member_count")
    }

    if (currentWeekLeaderboardTime == null) {
      builder = MissingFieldHelper.appendMissing(builder, "currentWeekLeaderboardTime", "current_week_leaderboard_time")
    }

    // Every required field is checked before this throw, so one exception lists all the absent
    // ones, followed by the reader's current path.
    if (builder != null) {
      throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }

    // 0xfffc3fef is -1 with bits 4, 14, 15, 16 and 17 cleared. Those bits are color,
    // fitness_discipline_slugs, is_discoverable, weekly_stats_metrics and
    // challenge_creation_permission_setting, and all must have been read. Only then are the !! on
    // color, fitnessDisciplineSlugs and challengeCreationPermissionSetting certain to hold, since
    // their bits are cleared only for non-null results.
    if (mask0 == 0xfffc3fef.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return TeamDetails(
            teamId = teamId!!,
            createdAt = createdAt!!,
            createdBy = createdBy!!,
            name = name!!,
            color = color!!,
            description = description!!,
            teamType = teamType!!,
            admins = admins!!,
            elevatedRoles = elevatedRoles!!,
            memberPreview = memberPreview!!,
            activeMemberCount = activeMemberCount,
            currentWeekLeaderboardTime = currentWeekLeaderboardTime!!,
            previousWeekLeaderboardTime = previousWeekLeaderboardTime,
            location = location,
            fitnessDisciplineSlugs = fitnessDisciplineSlugs!!,
            isDiscoverable = isDiscoverable,
            weeklyStatsMetrics = weeklyStatsMetrics,
            challengeCreationPermissionSetting = challengeCreationPermissionSetting!!
        )
    } else {
      // The volatile field is read once into a local so the null check and the later use see the
      // same reference.
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<TeamDetails>
      if (localConstructorRef == null) {
        // Lists the eighteen parameter types in declaration order, then one Int for the default
        // mask and the DefaultConstructorMarker that Kotlin adds to constructors with default
        // arguments. javaPrimitiveType is needed so the Int and Boolean entries match the
        // primitive int and boolean parameters.
        constructor = TeamDetails::class.java.getDeclaredConstructor(String::class.java,
            DateTime::class.java, TeamAdmin::class.java, String::class.java,
            TeamColor::class.java, String::class.java, TeamType::class.java,
            List::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, TeamLocation::class.java, Set::class.java,
            Boolean::class.javaPrimitiveType, List::class.java, ChallengeCreationRestriction::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            )
        this.constructorRef = constructor
      } else {
        constructor = localConstructorRef
      }

      // Parameters whose mask0 bit is still set are replaced by their declared defaults, so the
      // placeholders passed for them are ignored. For example, if only color was missing, mask0 is
      // 0xfffc3fff and only color is defaulted. The trailing null fills the marker slot.
      return constructor.newInstance(teamId,
          createdAt,
          createdBy,
          name,
          color,
          description,
          teamType,
          admins,
          elevatedRoles,
          memberPreview,
          activeMemberCount,
          currentWeekLeaderboardTime,
          previousWeekLeaderboardTime,
          location,
          fitnessDisciplineSlugs,
          isDiscoverable,
          weeklyStatsMetrics,
          challengeCreationPermissionSetting,
          mask0,
          null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TeamDetails?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("created_by")
    createdByAdapter.toJson(writer, value.createdBy)
    // name and description are written with writer.value instead of a delegate adapter, mirroring
    // how fromJson reads them with nextString.
    writer.name("name").value(value.name)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.name("description").value(value.description)
    writer.name("team_type")
    teamTypeAdapter.toJson(writer, value.teamType)
    writer.name("admins")
    adminsAdapter.toJson(writer, value.admins)
    writer.name("elevated_roles")
    elevatedRolesAdapter.toJson(writer, value.elevatedRoles)
    writer.name("member_preview")
    memberPreviewAdapter.toJson(writer, value.memberPreview)
    // The count and the flag are always written, so reading this output back sets bit 10 of mask1
    // and clears bit 15 of mask0.
    writer.name("active_member_count").value(value.activeMemberCount)
    writer.name("current_week_leaderboard_time")
    currentWeekLeaderboardTimeAdapter.toJson(writer, value.currentWeekLeaderboardTime)
    writer.name("previous_week_leaderboard_time")
    // Nullable values are still passed to their adapters; whether their keys appear when null
    // depends on the writer's null-serialization setting.
    previousWeekLeaderboardTimeAdapter.toJson(writer, value.previousWeekLeaderboardTime)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("fitness_discipline_slugs")
    fitnessDisciplineSlugsAdapter.toJson(writer, value.fitnessDisciplineSlugs)
    writer.name("is_discoverable").value(value.isDiscoverable)
    writer.name("weekly_stats_metrics")
    weeklyStatsMetricsAdapter.toJson(writer, value.weeklyStatsMetrics)
    writer.name("challenge_creation_permission_setting")
    challengeCreationPermissionSettingAdapter.toJson(writer, value.challengeCreationPermissionSetting)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.ensureLoaded(-4971383448826367705L)
    }
  }
}
