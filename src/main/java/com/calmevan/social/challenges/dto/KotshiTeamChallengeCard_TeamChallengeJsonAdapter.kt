/*
 * Converts a team challenge card between JSON and `TeamChallengeCard.TeamChallenge`, which has 18
 * properties. `fromJson` gathers each key into a local slot and fails with one `JsonDataException`
 * listing every missing required field. It also tracks, in a bit mask, which of the two defaulted
 * properties were supplied. When both were supplied it calls the primary constructor directly.
 * Otherwise it looks up, by reflection, the constructor that takes the mask and caches it, so that
 * the class's own defaults fill the gaps. `toJson` writes all 18 keys in a fixed order.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.calmevan.social.dto.team.TeamMemberPreview
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import org.joda.time.LocalDate
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The sub-adapters are resolved once from the given Moshi, and both directions reuse them. The
 * only mutable state is the cached constructor.
 */
class KotshiTeamChallengeCard_TeamChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamChallengeCard.TeamChallenge>("KotshiJsonAdapter(TeamChallengeCard.TeamChallenge)") {
  init {
    StringDecoder.prepare(-7483600526411144978L)
  }

  @Volatile
  private var defaultConstructor: Constructor<TeamChallengeCard.TeamChallenge>? = null

  /**
   * The index of each name here is what `selectName` returns, so the `when` branches 0 to 17 in
   * `fromJson` must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_instance_id", "name", "metric_value", "metric_unit", "metric_type", "challenge_type", "team_id", "ends_at", "starts_at", "created_by", "fitness_disciplines", "challenge_user_status", "challenge_user_role", "challenge_status", "member_preview", "active_member_count", "challenge_details_card_metadata", "description")

  private val challengeInstanceIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "challengeInstanceId", "adapter(...)")

  private val metricUnitAdapter: JsonAdapter<SocialTeamMetricUnit> = MoshiAdapters.classAdapter(moshi, SocialTeamMetricUnit::class.java, "metricUnit", "adapter(...)")

  private val metricTypeAdapter: JsonAdapter<ChallengeMetricType> = MoshiAdapters.classAdapter(moshi, ChallengeMetricType::class.java, "metricType", "adapter(...)")

  private val challengeTypeAdapter: JsonAdapter<ChallengeType> = MoshiAdapters.classAdapter(moshi, ChallengeType::class.java, "challengeType", "adapter(...)")

  private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "teamId", "adapter(...)")

  private val endsAtAdapter: JsonAdapter<LocalDate> = MoshiAdapters.classAdapter(moshi, LocalDate::class.java, "endsAt", "adapter(...)")

  private val startsAtAdapter: JsonAdapter<LocalDate> = MoshiAdapters.classAdapter(moshi, LocalDate::class.java, "startsAt", "adapter(...)")

  private val createdByAdapter: JsonAdapter<TeamMemberPreview> = MoshiAdapters.classAdapter(moshi, TeamMemberPreview::class.java, "createdBy", "adapter(...)")

  /**
   * A parameterized `List<FitnessDiscipline>` type is needed because a plain class lookup would
   * lose the element type of the list.
   */
  private val fitnessDisciplinesAdapter: JsonAdapter<List<FitnessDiscipline>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, FitnessDiscipline::class.java), "fitnessDisciplines", "adapter(...)")

  private val challengeUserStatusAdapter: JsonAdapter<TeamChallengeUserStatus> = MoshiAdapters.classAdapter(moshi, TeamChallengeUserStatus::class.java, "challengeUserStatus", "adapter(...)")

  private val challengeUserRoleAdapter: JsonAdapter<TeamChallengeUserRole> = MoshiAdapters.classAdapter(moshi, TeamChallengeUserRole::class.java, "challengeUserRole", "adapter(...)")

  private val challengeStatusAdapter: JsonAdapter<ChallengeStatus> = MoshiAdapters.classAdapter(moshi, ChallengeStatus::class.java, "challengeStatus", "adapter(...)")

  private val memberPreviewAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "memberPreview", "adapter(...)")

  private val metadataAdapter: JsonAdapter<TeamChallengeDetailsCardMetadata> = MoshiAdapters.classAdapter(moshi, TeamChallengeDetailsCardMetadata::class.java, "metadata", "adapter(...)")

  /**
   * Returns null for a JSON null. Otherwise it validates the required fields and then chooses
   * between the primary constructor and the defaults constructor based on `_mask0i`.
   */
  override fun fromJson(reader: JsonReader): TeamChallengeCard.TeamChallenge? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var _challengeInstanceId: String? = null
    var _name: String? = null
    var _metricValue: Double? = null
    var _metricUnit: SocialTeamMetricUnit? = null
    var _metricType: ChallengeMetricType? = null
    var _challengeType: ChallengeType? = null
    var _teamId: String? = null
    var _endsAt: LocalDate? = null
    var _startsAt: LocalDate? = null
    var _createdBy: TeamMemberPreview? = null
    var _fitnessDisciplines: List<FitnessDiscipline>? = null
    var _challengeUserStatus: TeamChallengeUserStatus? = null
    var _challengeUserRole: TeamChallengeUserRole? = null
    var _challengeStatus: ChallengeStatus? = null
    var _memberPreview: List<TeamMemberPreview>? = null
    var _activeMemberCount: Int? = null
    var _metadata: TeamChallengeDetailsCardMetadata? = null
    var _description: String? = null
    // A set bit means the constructor default is used for the property at that index
    var _mask0i = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> _challengeInstanceId = challengeInstanceIdAdapter.fromJson(reader)

        1 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _name = reader.nextString()
        }
        2 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _metricValue = reader.nextDouble()
        }
        3 -> _metricUnit = metricUnitAdapter.fromJson(reader)

        4 -> _metricType = metricTypeAdapter.fromJson(reader)

        5 -> _challengeType = challengeTypeAdapter.fromJson(reader)

        6 -> _teamId = teamIdAdapter.fromJson(reader)

        7 -> _endsAt = endsAtAdapter.fromJson(reader)

        8 -> _startsAt = startsAtAdapter.fromJson(reader)

        9 -> {
          // Bit 9 is cleared even when the value read is JSON null, so an explicit null
          // `created_by` replaces the default with null, while an absent key keeps the default.
          _createdBy = createdByAdapter.fromJson(reader)
          // createdBy was supplied, so its default is not used
          _mask0i = _mask0i and 0x200.inv()
        }
        10 -> _fitnessDisciplines = fitnessDisciplinesAdapter.fromJson(reader)

        11 -> _challengeUserStatus = challengeUserStatusAdapter.fromJson(reader)

        12 -> {
          // Unlike `createdBy`, a null `challenge_user_role` leaves bit 12 set, so the constructor
          // default is applied in place of the null.
          val __challengeUserRole = challengeUserRoleAdapter.fromJson(reader)
          if (__challengeUserRole != null) {
            // A non-null challengeUserRole replaces its default
            _challengeUserRole = __challengeUserRole
            _mask0i = _mask0i and 0x1000.inv()
          } else {
            _challengeUserRole = null
          }
        }
        13 -> _challengeStatus = challengeStatusAdapter.fromJson(reader)

        14 -> _memberPreview = memberPreviewAdapter.fromJson(reader)

        15 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          // `activeMemberCount` is a nullable `Int`, so a null or absent value leaves it null and
          // does not produce a missing-field error.
          _activeMemberCount = reader.nextInt()
        }
        16 -> _metadata = metadataAdapter.fromJson(reader)

        17 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _description = reader.nextString()
        }
      }
    }
    reader.endObject()
    // `createdBy` and `challengeUserRole` have constructor defaults and are not checked here. Nor
    // are the nullable optional properties, such as `metricValue` or `description`.
    var message: StringBuilder? = null
    if (_challengeInstanceId == null) {
      message = MissingFieldHelper.addMissingField(message, "challengeInstanceId", "challenge_instance_id")
    }
    if (_name == null) {
      message = MissingFieldHelper.addMissingField(message, "name", "name")
    }
    if (_metricUnit == null) {
      message = MissingFieldHelper.addMissingField(message, "metricUnit", "metric_unit")
    }
    if (_metricType == null) {
      message = MissingFieldHelper.addMissingField(message, "metricType", "metric_type")
    }
    if (_challengeType == null) {
      message = MissingFieldHelper.addMissingField(message, "challengeType", "challenge_type")
    }
    if (_teamId == null) {
      message = MissingFieldHelper.addMissingField(message, "teamId", "team_id")
    }
    if (_endsAt == null) {
      message = MissingFieldHelper.addMissingField(message, "endsAt", "ends_at")
    }
    if (_startsAt == null) {
      message = MissingFieldHelper.addMissingField(message, "startsAt", "starts_at")
    }
    if (_fitnessDisciplines == null) {
      message = MissingFieldHelper.addMissingField(message, "fitnessDisciplines", "fitness_disciplines")
    }
    if (_challengeUserStatus == null) {
      message = MissingFieldHelper.addMissingField(message, "challengeUserStatus", "challenge_user_status")
    }
    if (_challengeStatus == null) {
      message = MissingFieldHelper.addMissingField(message, "challengeStatus", "challenge_status")
    }
    if (message != null) {
      throw JsonDataException(message.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Both defaulted properties were supplied, so the primary constructor can be used
    if (_mask0i == -4609) {
      // `_challengeUserRole!!` holds here, because bit 12 is cleared only when a non-null role was
      // read.
      val _result = TeamChallengeCard.TeamChallenge(
          challengeInstanceId = _challengeInstanceId!!,
          name = _name!!,
          metricValue = _metricValue,
          metricUnit = _metricUnit!!,
          metricType = _metricType!!,
          challengeType = _challengeType!!,
          teamId = _teamId!!,
          endsAt = _endsAt!!,
          startsAt = _startsAt!!,
          createdBy = _createdBy,
          fitnessDisciplines = _fitnessDisciplines!!,
          challengeUserStatus = _challengeUserStatus!!,
          challengeUserRole = _challengeUserRole!!,
          challengeStatus = _challengeStatus!!,
          memberPreview = _memberPreview,
          activeMemberCount = _activeMemberCount,
          metadata = _metadata,
          description = _description
      )
      return _result
    }
    // Otherwise the synthetic defaults constructor fills in the unset properties
    val _constructor = this.defaultConstructor
        ?: TeamChallengeCard.TeamChallenge::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Double::class.javaObjectType, SocialTeamMetricUnit::class.java,
            ChallengeMetricType::class.java, ChallengeType::class.java, String::class.java, LocalDate::class.java,
            LocalDate::class.java, TeamMemberPreview::class.java, List::class.java, TeamChallengeUserStatus::class.java,
            TeamChallengeUserRole::class.java, ChallengeStatus::class.java, List::class.java, Int::class.javaObjectType,
            TeamChallengeDetailsCardMetadata::class.java, String::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { this.defaultConstructor = it }
    // The mask tells the constructor which parameters to replace with defaults, and the marker is
    // passed as null. For example, if `created_by` is present but `challenge_user_role` is absent,
    // the mask is -1 & ~0x200 = -513, so only the role default is applied.
    return _constructor.newInstance(
        _challengeInstanceId, _name, _metricValue, _metricUnit, _metricType, _challengeType, _teamId, _endsAt,
        _startsAt, _createdBy, _fitnessDisciplines, _challengeUserStatus, _challengeUserRole, _challengeStatus,
        _memberPreview, _activeMemberCount, _metadata, _description, _mask0i, null
    )
  }

  /**
   * Writes all 18 keys in the order of `options`, including null values for the optional
   * properties. Nested types are delegated to the cached sub-adapters.
   */
  override fun toJson(writer: JsonWriter, value_: TeamChallengeCard.TeamChallenge?) {
    if(value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("challenge_instance_id")
    challengeInstanceIdAdapter.toJson(writer, value_.challengeInstanceId)
    writer.name("name")
    writer.value(value_.name)
    writer.name("metric_value")
    writer.value(value_.metricValue)
    writer.name("metric_unit")
    metricUnitAdapter.toJson(writer, value_.metricUnit)
    writer.name("metric_type")
    metricTypeAdapter.toJson(writer, value_.metricType)
    writer.name("challenge_type")
    challengeTypeAdapter.toJson(writer, value_.challengeType)
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value_.teamId)
    writer.name("ends_at")
    endsAtAdapter.toJson(writer, value_.endsAt)
    writer.name("starts_at")
    startsAtAdapter.toJson(writer, value_.startsAt)
    writer.name("created_by")
    createdByAdapter.toJson(writer, value_.createdBy)
    writer.name("fitness_disciplines")
    fitnessDisciplinesAdapter.toJson(writer, value_.fitnessDisciplines)
    writer.name("challenge_user_status")
    challengeUserStatusAdapter.toJson(writer, value_.challengeUserStatus)
    writer.name("challenge_user_role")
    challengeUserRoleAdapter.toJson(writer, value_.challengeUserRole)
    writer.name("challenge_status")
    challengeStatusAdapter.toJson(writer, value_.challengeStatus)
    writer.name("member_preview")
    memberPreviewAdapter.toJson(writer, value_.memberPreview)
    writer.name("active_member_count")
    // `activeMemberCount` is a nullable `Int`, which Kotlin passes to the `value(Number?)`
    // overload. A null therefore goes through the writer's own null handling.
    writer.value(value_.activeMemberCount)
    writer.name("challenge_details_card_metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("description")
    writer.value(value_.description)
    writer.endObject()
  }
}
