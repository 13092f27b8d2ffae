/*
 * Converts Workout values to and from JSON with Moshi, pairing each snake_case key with one
 * Workout property. Reading makes a single pass over the object. selectName maps each key to its
 * index in options, and the matching branch stores the value in a local, usually raising a
 * companion __set flag. At the end a default Workout() is copied with only the flagged values
 * replaced, so absent keys keep the constructor defaults. Dates, nested objects and the list go
 * through adapters fetched from the Moshi instance once, at construction, while strings, numbers
 * and booleans are read and written directly. Writing emits all 54 keys in the same order as
 * options, so the key list, the when branches and toJson have to change together.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import com.raltabex.dto.form.FormOverview
import com.raltabex.dto.goal.WorkoutGoal
import com.raltabex.dto.movements.RepTracking
import com.raltabex.dto.workoutdetail.FtpInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Extends Kotshi's NamedJsonAdapter, which is given the label passed here as the adapter's name.
 * All delegate lookups happen in the property initializers below. A type Moshi cannot resolve
 * therefore fails when this adapter is built, not on the first read or write.
 */
class KotshiWorkoutJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Workout>("KotshiJsonAdapter(Workout)") {
  /**
   * Each delegate is requested with no qualifier annotations and with the property name as the
   * field name, which Moshi uses in its error message if no adapter is found. DateTime is
   * requested four times, once per property (startTime, created, clientLocalCreated, endTime), and
   * each result is kept in its own field.
   */
  private val startTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "startTime")
  private val createdAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "created")
  /**
   * The device-local creation time is a LocalDateTime, not a DateTime, so it needs its own adapter
   * type rather than sharing the DateTime ones.
   */
  private val deviceTimeCreatedAtAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "deviceTimeCreatedAt")
  private val raltabexAdapter: JsonAdapter<Raltabex?> = moshi.adapter(Raltabex::class.java, emptySet(), "raltabex")
  private val userAdapter: JsonAdapter<RaltabexUser?> = moshi.adapter(RaltabexUser::class.java, emptySet(), "user")
  private val rideAdapter: JsonAdapter<Ride?> = moshi.adapter(Ride::class.java, emptySet(), "ride")
  /**
   * List<AchievementTemplate> is generic, so the type is built with Types.newParameterizedType. A
   * lookup on the raw List class would lose the element type, and elements would not reach the
   * AchievementTemplate adapter.
   */
  private val achievementTemplatesAdapter: JsonAdapter<List<AchievementTemplate>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AchievementTemplate::class.java), emptySet(), "achievementTemplates")
  private val clientLocalCreatedAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "clientLocalCreated")
  private val endTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "endTime")
  private val fitnessDisciplineAdapter: JsonAdapter<FitnessDiscipline?> = moshi.adapter(FitnessDiscipline::class.java, emptySet(), "fitnessDiscipline")
  private val personalRecordsAdapter: JsonAdapter<PersonalRecords?> = moshi.adapter(PersonalRecords::class.java, emptySet(), "personalRecords")
  private val effortZonesAdapter: JsonAdapter<WorkoutSummaryEffortPointData?> = moshi.adapter(WorkoutSummaryEffortPointData::class.java, emptySet(), "effortZones")
  private val totalHeartRateZoneDurationsAdapter: JsonAdapter<HeartRateZones?> = moshi.adapter(HeartRateZones::class.java, emptySet(), "totalHeartRateZoneDurations")
  private val goalAdapter: JsonAdapter<WorkoutGoal?> = moshi.adapter(WorkoutGoal::class.java, emptySet(), "goal")
  private val movementTrackerDataAdapter: JsonAdapter<RepTracking?> = moshi.adapter(RepTracking::class.java, emptySet(), "movementTrackerData")
  private val formOverviewAdapter: JsonAdapter<FormOverview?> = moshi.adapter(FormOverview::class.java, emptySet(), "formOverview")
  private val ftpInfoAdapter: JsonAdapter<FtpInfo?> = moshi.adapter(FtpInfo::class.java, emptySet(), "ftpInfo")

  /**
   * JsonReader.Options prepares these names once, so selectName can match a key by position
   * without building a String for each key. The position in this list is the branch number in
   * fromJson: "id" is 0, "start_time" is 5, "ftp_info" is 53. Inserting a name anywhere but at the
   * end shifts every later index and routes values into the wrong branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "device_type", "is_paused",
      "has_paused", "workout_type", "start_time", "raltabex_id", "user_id", "strava_id", "fitbit_id",
      "total_work", "created", "device_time_created_at", "raltabex", "user", "ride", "status", "title",
      "leaderboard_rank", "total_leaderboard_users", "achievement_templates",
      "client_local_created", "end_time", "fitness_discipline", "name", "personal_records",
      "is_total_work_personal_record", "device_id", "has_leaderboard_metrics", "effort_zones", "is_skip_intro_available",
      "were_subtitles_enabled", "average_effort_score", "total_heart_rate_zone_durations", "device_type_display_name",
      "v2_total_video_watch_time_seconds", "v2_total_video_buffering_seconds", "mts_percentage", "mts_prev_comparison_percentage",
      "followed_along_movements", "trackable_movements", "untracked_movements", "average_follow_along_score",
      "movement_tracker_tier", "movement_tracker_tier_display_name", "goal", "movement_tracker_data", "is_splits_personal_record",
      "completed_movement_groups_count", "total_movement_groups_count", "pause_time_remaining", "pause_time_elapsed",
      "form_overview", "ftp_info")

  /**
   * Builds a Workout in one forward pass. Keys may come in any order. A key repeated in the object
   * is read each time, and the last occurrence wins because each branch overwrites its local. A
   * wrong token type raises an exception from the reader or a delegate, and no partial Workout is
   * returned.
   */
  override fun fromJson(reader: JsonReader): Workout? {
    // A top-level JSON null is consumed and yields a null Workout, not a default one.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // Every property gets a value local plus a __set flag. The flag, not the value, later decides
    // whether the parsed value replaces Workout's default. This lets a key that is present with
    // null be told apart from a key that is missing.
    var id: String? = null
    var id__set = false
    // deviceType has no flag. The copy below keeps the default whenever this local is still null,
    // whether the key was missing or explicitly null.
    var deviceType: String? = null
    // isPaused is a non-null Boolean, so false here is only a placeholder. It reaches the result
    // only after isPaused__set has become true. isTotalWorkPersonalRecord and wereSubtitlesEnabled
    // below work the same way.
    var isPaused = false
    var isPaused__set = false
    // hasPaused is nullable and is passed to the constructor parameter _hasPaused. An explicit
    // null therefore survives as null, unlike isPaused.
    var hasPaused: Boolean? = null
    var hasPaused__set = false
    var workoutType: String? = null
    var workoutType__set = false
    var startTime: DateTime? = null
    var startTime__set = false
    var raltabexId: String? = null
    var raltabexId__set = false
    var userId: String? = null
    var userId__set = false
    var stravaId: String? = null
    var stravaId__set = false
    var fitbitId: String? = null
    var fitbitId__set = false
    var totalWork: Double? = null
    var totalWork__set = false
    var created: DateTime? = null
    var created__set = false
    var deviceTimeCreatedAt: LocalDateTime? = null
    var deviceTimeCreatedAt__set = false
    var raltabex: Raltabex? = null
    var raltabex__set = false
    var user: RaltabexUser? = null
    var user__set = false
    var ride: Ride? = null
    var ride__set = false
    var status: String? = null
    var status__set = false
    var title: String? = null
    var title__set = false
    var leaderboardRank: Int? = null
    var leaderboardRank__set = false
    var totalLeaderboardUsers: Int? = null
    var totalLeaderboardUsers__set = false
    var achievementTemplates: List<AchievementTemplate>? = null
    var achievementTemplates__set = false
    var clientLocalCreated: DateTime? = null
    var clientLocalCreated__set = false
    var endTime: DateTime? = null
    var endTime__set = false
    var fitnessDiscipline: FitnessDiscipline? = null
    var fitnessDiscipline__set = false
    var name: String? = null
    var name__set = false
    var personalRecords: PersonalRecords? = null
    var personalRecords__set = false
    var isTotalWorkPersonalRecord: Boolean = false
    var isTotalWorkPersonalRecord__set = false
    var deviceId: String? = null
    var deviceId__set = false
    var hasLeaderboardMetrics: Boolean? = null
    var hasLeaderboardMetrics__set = false
    var effortZones: WorkoutSummaryEffortPointData? = null
    var effortZones__set = false
    var isSkipIntroAvailable: Boolean? = null
    var isSkipIntroAvailable__set = false
    var wereSubtitlesEnabled: Boolean = false
    var wereSubtitlesEnabled__set = false
    var averageEffortScore: Double? = null
    var averageEffortScore__set = false
    var totalHeartRateZoneDurations: HeartRateZones? = null
    var totalHeartRateZoneDurations__set = false
    var deviceTypeDisplayName: String? = null
    var deviceTypeDisplayName__set = false
    var v2TotalVideoWatchTimeSeconds: Int? = null
    var v2TotalVideoWatchTimeSeconds__set = false
    var v2TotalVideoBufferingSeconds: Int? = null
    var v2TotalVideoBufferingSeconds__set = false
    var mtsPercentage: Int? = null
    var mtsPercentage__set = false
    var mtsPrevComparisonPercentage: Int? = null
    var mtsPrevComparisonPercentage__set = false
    var followedAlongMovements: Int? = null
    var followedAlongMovements__set = false
    var trackableMovements: Int? = null
    var trackableMovements__set = false
    var untrackedMovements: Int? = null
    var untrackedMovements__set = false
    var averageFollowAlongScore: Int? = null
    var averageFollowAlongScore__set = false
    var movementTrackerTier: String? = null
    var movementTrackerTier__set = false
    var movementTrackerTierDisplayName: String? = null
    var movementTrackerTierDisplayName__set = false
    var goal: WorkoutGoal? = null
    var goal__set = false
    var movementTrackerData: RepTracking? = null
    var movementTrackerData__set = false
    var isSplitsPersonalRecord: Boolean? = null
    var isSplitsPersonalRecord__set = false
    var completedMovementGroupsCount: Int? = null
    var completedMovementGroupsCount__set = false
    var totalMovementGroupsCount: Int? = null
    var totalMovementGroupsCount__set = false
    var pauseTimeRemaining: Int? = null
    var pauseTimeRemaining__set = false
    var pauseTimeElapsed: Int? = null
    var pauseTimeElapsed__set = false
    var formOverview: FormOverview? = null
    var formOverview__set = false
    var ftpInfo: FtpInfo? = null
    var ftpInfo__set = false
    // beginObject requires the next token to open an object. An array or a primitive here throws
    // before any field is read.
    reader.beginObject()
    // Runs until the object's closing brace. Each iteration consumes exactly one name and its
    // value, which keeps the reader aligned for the next key.
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index in options. When nothing
      // matches it returns -1 and leaves the name unread, which is why branch -1 calls skipName
      // first.
      when (reader.selectName(options)) {
        0 -> {
          // For a nullable string, an explicit JSON null is consumed with skipValue and the local
          // stays null. The flag is still set, so {"id": null} replaces Workout's default id with
          // null. Most plain-typed keys below follow this same shape.
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextString also accepts a JSON number and returns its text, so "id": 42 becomes the
            // string "42".
            id = reader.nextString()
          } else {
            reader.skipValue()
          }
          // The flag sits outside the if, so both a real value and a null count as present.
          id__set = true
        }
        // A null device type is skipped without marking it as set.
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          deviceType = reader.nextString()
        } else {
          reader.skipValue()
        }
        // A null value keeps the default and does not count as set.
        2 -> if (reader.peek() != JsonReader.Token.NULL) {
          // nextBoolean accepts only the literals true and false. A quoted "true" throws instead
          // of being converted.
          isPaused = reader.nextBoolean()
          isPaused__set = true
        } else {
          reader.skipValue()
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // Here a null is kept as null and still marks the key as present, because the flag is
            // set after the if.
            hasPaused = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          hasPaused__set = true
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            workoutType = reader.nextString()
          } else {
            reader.skipValue()
          }
          workoutType__set = true
        }
        5 -> {
          // A delegate reads its own null token, so no peek is needed. The flag is set for any
          // value, and whatever the delegate returns, null included, replaces the default.
          startTime = startTimeAdapter.fromJson(reader)
          startTime__set = true
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            raltabexId = reader.nextString()
          } else {
            reader.skipValue()
          }
          raltabexId__set = true
        }
        7 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            userId = reader.nextString()
          } else {
            reader.skipValue()
          }
          userId__set = true
        }
        8 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            stravaId = reader.nextString()
          } else {
            reader.skipValue()
          }
          stravaId__set = true
        }
        9 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            fitbitId = reader.nextString()
          } else {
            reader.skipValue()
          }
          fitbitId__set = true
        }
        10 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextDouble reads any JSON number as a double, so a total_work of 12 is stored as
            // 12.0.
            totalWork = reader.nextDouble()
          } else {
            reader.skipValue()
          }
          totalWork__set = true
        }
        11 -> {
          created = createdAdapter.fromJson(reader)
          created__set = true
        }
        12 -> {
          deviceTimeCreatedAt = deviceTimeCreatedAtAdapter.fromJson(reader)
          deviceTimeCreatedAt__set = true
        }
        13 -> {
          // The nested object is parsed whole by its own adapter, which must consume through its
          // closing brace before the loop reads the next name.
          raltabex = raltabexAdapter.fromJson(reader)
          raltabex__set = true
        }
        14 -> {
          user = userAdapter.fromJson(reader)
          user__set = true
        }
        15 -> {
          ride = rideAdapter.fromJson(reader)
          ride__set = true
        }
        16 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            status = reader.nextString()
          } else {
            reader.skipValue()
          }
          status__set = true
        }
        17 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString()
          } else {
            reader.skipValue()
          }
          title__set = true
        }
        18 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt keeps only values exactly representable as Int: 3.0 becomes 3, while 3.5 or
            // a number beyond Int range throws.
            leaderboardRank = reader.nextInt()
          } else {
            reader.skipValue()
          }
          leaderboardRank__set = true
        }
        19 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            totalLeaderboardUsers = reader.nextInt()
          } else {
            reader.skipValue()
          }
          totalLeaderboardUsers__set = true
        }
        20 -> {
          // The list adapter reads the array and passes each element to the AchievementTemplate
          // adapter.
          achievementTemplates = achievementTemplatesAdapter.fromJson(reader)
          achievementTemplates__set = true
        }
        21 -> {
          clientLocalCreated = clientLocalCreatedAdapter.fromJson(reader)
          clientLocalCreated__set = true
        }
        22 -> {
          endTime = endTimeAdapter.fromJson(reader)
          endTime__set = true
        }
        23 -> {
          // The discipline arrives through its own adapter. How the JSON value maps to a
          // FitnessDiscipline is decided there, not in this class.
          fitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
          fitnessDiscipline__set = true
        }
        24 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString()
          } else {
            reader.skipValue()
          }
          name__set = true
        }
        25 -> {
          personalRecords = personalRecordsAdapter.fromJson(reader)
          personalRecords__set = true
        }
        // A null value keeps the default and does not count as set.
        26 -> if (reader.peek() != JsonReader.Token.NULL) {
          isTotalWorkPersonalRecord = reader.nextBoolean()
          isTotalWorkPersonalRecord__set = true
        } else {
          reader.skipValue()
        }
        27 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            deviceId = reader.nextString()
          } else {
            reader.skipValue()
          }
          deviceId__set = true
        }
        28 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            hasLeaderboardMetrics = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          hasLeaderboardMetrics__set = true
        }
        29 -> {
          effortZones = effortZonesAdapter.fromJson(reader)
          effortZones__set = true
        }
        30 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isSkipIntroAvailable = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          isSkipIntroAvailable__set = true
        }
        // A null value keeps the default and does not count as set.
        31 -> if (reader.peek() != JsonReader.Token.NULL) {
          wereSubtitlesEnabled = reader.nextBoolean()
          wereSubtitlesEnabled__set = true
        } else {
          reader.skipValue()
        }
        32 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // averageEffortScore is a Double, so fractional scores are kept as they are.
            averageEffortScore = reader.nextDouble()
          } else {
            reader.skipValue()
          }
          averageEffortScore__set = true
        }
        33 -> {
          totalHeartRateZoneDurations = totalHeartRateZoneDurationsAdapter.fromJson(reader)
          totalHeartRateZoneDurations__set = true
        }
        34 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            deviceTypeDisplayName = reader.nextString()
          } else {
            reader.skipValue()
          }
          deviceTypeDisplayName__set = true
        }
        35 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // Seconds are read as Int, so 12.5 throws rather than being truncated to 12.
            v2TotalVideoWatchTimeSeconds = reader.nextInt()
          } else {
            reader.skipValue()
          }
          v2TotalVideoWatchTimeSeconds__set = true
        }
        36 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            v2TotalVideoBufferingSeconds = reader.nextInt()
          } else {
            reader.skipValue()
          }
          v2TotalVideoBufferingSeconds__set = true
        }
        37 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // Both percentage keys are read as Int, so 87.5 throws while 87.0 is accepted as 87.
            mtsPercentage = reader.nextInt()
          } else {
            reader.skipValue()
          }
          mtsPercentage__set = true
        }
        38 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            mtsPrevComparisonPercentage = reader.nextInt()
          } else {
            reader.skipValue()
          }
          mtsPrevComparisonPercentage__set = true
        }
        39 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            followedAlongMovements = reader.nextInt()
          } else {
            reader.skipValue()
          }
          followedAlongMovements__set = true
        }
        40 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            trackableMovements = reader.nextInt()
          } else {
            reader.skipValue()
          }
          trackableMovements__set = true
        }
        41 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            untrackedMovements = reader.nextInt()
          } else {
            reader.skipValue()
          }
          // averageFollowAlongScore is read as Int, unlike averageEffortScore, so it cannot hold a
          // fraction.
          untrackedMovements__set = true
        }
        42 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            averageFollowAlongScore = reader.nextInt()
          } else {
            reader.skipValue()
          }
          averageFollowAlongScore__set = true
        }
        43 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            movementTrackerTier = reader.nextString()
          } else {
            reader.skipValue()
          }
          movementTrackerTier__set = true
        }
        44 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            movementTrackerTierDisplayName = reader.nextString()
          } else {
            reader.skipValue()
          }
          movementTrackerTierDisplayName__set = true
        }
        45 -> {
          // The goal, movement tracker data, form overview and FTP info each come through their
          // own delegates, with the same rule that their result, null included, is marked as set.
          goal = goalAdapter.fromJson(reader)
          goal__set = true
        }
        46 -> {
          movementTrackerData = movementTrackerDataAdapter.fromJson(reader)
          movementTrackerData__set = true
        }
        47 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isSplitsPersonalRecord = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          isSplitsPersonalRecord__set = true
        }
        48 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            completedMovementGroupsCount = reader.nextInt()
          } else {
            reader.skipValue()
          }
          completedMovementGroupsCount__set = true
        }
        49 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            totalMovementGroupsCount = reader.nextInt()
          } else {
            reader.skipValue()
          }
          totalMovementGroupsCount__set = true
        }
        50 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            pauseTimeRemaining = reader.nextInt()
          } else {
            reader.skipValue()
          }
          pauseTimeRemaining__set = true
        }
        51 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // Both pause fields are read as Int, and a null keeps them null while still marking
            // them present.
            pauseTimeElapsed = reader.nextInt()
          } else {
            reader.skipValue()
          }
          pauseTimeElapsed__set = true
        }
        52 -> {
          formOverview = formOverviewAdapter.fromJson(reader)
          formOverview__set = true
        }
        53 -> {
          // Index 53 is the last entry in options. A name appended there would need a new branch
          // 54 here and a matching write in toJson.
          ftpInfo = ftpInfoAdapter.fromJson(reader)
          ftpInfo__set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array. An
          // unrecognised key therefore never leaves the reader positioned inside its contents.
          reader.skipValue()
        }
      }
    }
    // Consumes this object's closing brace, leaving the reader positioned after the Workout for
    // whatever the caller reads next.
    reader.endObject()
    // Workout() must be constructible with no arguments. Its defaults supply every property whose
    // key was absent or, for flag-guarded primitives and deviceType, null.
    var result = Workout()
    // copy replaces only the flagged properties. Take {"title": null, "is_paused": null} with no
    // "status": title becomes null because title__set is true. isPaused keeps its default because
    // its flag stayed false. status keeps its default because its key never appeared.
    result = result.copy(
        id = if (id__set) id else result.id,
        deviceType = if (deviceType == null) result.deviceType else deviceType,
        isPaused = if (isPaused__set) isPaused else result.isPaused,
        _hasPaused = if (hasPaused__set) hasPaused else result._hasPaused,
        workoutType = if (workoutType__set) workoutType else result.workoutType,
        startTime = if (startTime__set) startTime else result.startTime,
        raltabexId = if (raltabexId__set) raltabexId else result.raltabexId,
        userId = if (userId__set) userId else result.userId,
        stravaId = if (stravaId__set) stravaId else result.stravaId,
        fitbitId = if (fitbitId__set) fitbitId else result.fitbitId,
        totalWork = if (totalWork__set) totalWork else result.totalWork,
        created = if (created__set) created else result.created,
        deviceTimeCreatedAt = if (deviceTimeCreatedAt__set) deviceTimeCreatedAt else result.deviceTimeCreatedAt,
        raltabex = if (raltabex__set) raltabex else result.raltabex,
        user = if (user__set) user else result.user,
        ride = if (ride__set) ride else result.ride,
        status = if (status__set) status else result.status,
        title = if (title__set) title else result.title,
        leaderboardRank = if (leaderboardRank__set) leaderboardRank else result.leaderboardRank,
        totalLeaderboardUsers = if (totalLeaderboardUsers__set) totalLeaderboardUsers else result.totalLeaderboardUsers,
        achievementTemplates = if (achievementTemplates__set) achievementTemplates else result.achievementTemplates,
        clientLocalCreated = if (clientLocalCreated__set) clientLocalCreated else result.clientLocalCreated,
        endTime = if (endTime__set) endTime else result.endTime,
        fitnessDiscipline = if (fitnessDiscipline__set) fitnessDiscipline else result.fitnessDiscipline,
        name = if (name__set) name else result.name,
        personalRecords = if (personalRecords__set) personalRecords else result.personalRecords,
        isTotalWorkPersonalRecord = if (isTotalWorkPersonalRecord__set) isTotalWorkPersonalRecord else result.isTotalWorkPersonalRecord,
        deviceId = if (deviceId__set) deviceId else result.deviceId,
        hasLeaderboardMetrics = if (hasLeaderboardMetrics__set) hasLeaderboardMetrics else result.hasLeaderboardMetrics,
        effortZones = if (effortZones__set) effortZones else result.effortZones,
        isSkipIntroAvailable = if (isSkipIntroAvailable__set) isSkipIntroAvailable else result.isSkipIntroAvailable,
        wereSubtitlesEnabled = if (wereSubtitlesEnabled__set) wereSubtitlesEnabled else result.wereSubtitlesEnabled,
        averageEffortScore = if (averageEffortScore__set) averageEffortScore else result.averageEffortScore,
        totalHeartRateZoneDurations = if (totalHeartRateZoneDurations__set) totalHeartRateZoneDurations else result.totalHeartRateZoneDurations,
        deviceTypeDisplayName = if (deviceTypeDisplayName__set) deviceTypeDisplayName else result.deviceTypeDisplayName,
        v2TotalVideoWatchTimeSeconds = if (v2TotalVideoWatchTimeSeconds__set) v2TotalVideoWatchTimeSeconds else result.v2TotalVideoWatchTimeSeconds,
        v2TotalVideoBufferingSeconds = if (v2TotalVideoBufferingSeconds__set) v2TotalVideoBufferingSeconds else result.v2TotalVideoBufferingSeconds,
        mtsPercentage = if (mtsPercentage__set) mtsPercentage else result.mtsPercentage,
        mtsPrevComparisonPercentage = if (mtsPrevComparisonPercentage__set) mtsPrevComparisonPercentage else result.mtsPrevComparisonPercentage,
        followedAlongMovements = if (followedAlongMovements__set) followedAlongMovements else result.followedAlongMovements,
        trackableMovements = if (trackableMovements__set) trackableMovements else result.trackableMovements,
        untrackedMovements = if (untrackedMovements__set) untrackedMovements else result.untrackedMovements,
        averageFollowAlongScore = if (averageFollowAlongScore__set) averageFollowAlongScore else result.averageFollowAlongScore,
        movementTrackerTier = if (movementTrackerTier__set) movementTrackerTier else result.movementTrackerTier,
        movementTrackerTierDisplayName = if (movementTrackerTierDisplayName__set) movementTrackerTierDisplayName else result.movementTrackerTierDisplayName,
        goal = if (goal__set) goal else result.goal,
        movementTrackerData = if (movementTrackerData__set) movementTrackerData else result.movementTrackerData,
        isSplitsPersonalRecord = if (isSplitsPersonalRecord__set) isSplitsPersonalRecord else result.isSplitsPersonalRecord,
        completedMovementGroupsCount = if (completedMovementGroupsCount__set) completedMovementGroupsCount else result.completedMovementGroupsCount,
        totalMovementGroupsCount = if (totalMovementGroupsCount__set) totalMovementGroupsCount else result.totalMovementGroupsCount,
        pauseTimeRemaining = if (pauseTimeRemaining__set) pauseTimeRemaining else result.pauseTimeRemaining,
        pauseTimeElapsed = if (pauseTimeElapsed__set) pauseTimeElapsed else result.pauseTimeElapsed,
        formOverview = if (formOverview__set) formOverview else result.formOverview,
        ftpInfo = if (ftpInfo__set) ftpInfo else result.ftpInfo
    )
    // The copy already holds the merged values, so no further checks run after it.
    return result
  }

  /**
   * Writes every property under its key, in a fixed order. Null values go through the writer's
   * null handling: with serializeNulls off, Moshi drops the name together with the null.
   */
  override fun toJson(writer: JsonWriter, value: Workout?) {
    // A null Workout becomes a JSON null. When it is nested, this too follows the writer's null
    // setting.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Each name call must be followed by exactly one value before the next name, or the writer
    // throws. Every pair below keeps that order.
    writer.name("id")
    writer.value(value.id)
    writer.name("device_type")
    writer.value(value.deviceType)
    writer.name("is_paused")
    // isPaused always holds a value, so is_paused is always written as true or false and never as
    // null.
    writer.value(value.isPaused)
    writer.name("has_paused")
    // Writes the stored _hasPaused under has_paused, the same parameter fromJson fills, so the key
    // round-trips without any derived value.
    writer.value(value._hasPaused)
    writer.name("workout_type")
    writer.value(value.workoutType)
    writer.name("start_time")
    // Dates and nested objects are written by the same delegate instances that read them, so each
    // property's JSON format lives in a single adapter.
    startTimeAdapter.toJson(writer, value.startTime)
    writer.name("raltabex_id")
    writer.value(value.raltabexId)
    writer.name("user_id")
    writer.value(value.userId)
    writer.name("strava_id")
    writer.value(value.stravaId)
    writer.name("fitbit_id")
    writer.value(value.fitbitId)
    writer.name("total_work")
    // totalWork is a nullable Double and goes through the Number overload of value.
    writer.value(value.totalWork)
    writer.name("created")
    createdAdapter.toJson(writer, value.created)
    writer.name("device_time_created_at")
    deviceTimeCreatedAtAdapter.toJson(writer, value.deviceTimeCreatedAt)
    writer.name("raltabex")
    raltabexAdapter.toJson(writer, value.raltabex)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("ride")
    rideAdapter.toJson(writer, value.ride)
    writer.name("status")
    writer.value(value.status)
    writer.name("title")
    writer.value(value.title)
    writer.name("leaderboard_rank")
    writer.value(value.leaderboardRank)
    writer.name("total_leaderboard_users")
    writer.value(value.totalLeaderboardUsers)
    writer.name("achievement_templates")
    achievementTemplatesAdapter.toJson(writer, value.achievementTemplates)
    writer.name("client_local_created")
    clientLocalCreatedAdapter.toJson(writer, value.clientLocalCreated)
    writer.name("end_time")
    endTimeAdapter.toJson(writer, value.endTime)
    writer.name("fitness_discipline")
    fitnessDisciplineAdapter.toJson(writer, value.fitnessDiscipline)
    writer.name("name")
    writer.value(value.name)
    writer.name("personal_records")
    personalRecordsAdapter.toJson(writer, value.personalRecords)
    writer.name("is_total_work_personal_record")
    // A non-null Boolean, so this key always appears with a value, just like is_paused and
    // were_subtitles_enabled.
    writer.value(value.isTotalWorkPersonalRecord)
    writer.name("device_id")
    writer.value(value.deviceId)
    writer.name("has_leaderboard_metrics")
    writer.value(value.hasLeaderboardMetrics)
    writer.name("effort_zones")
    effortZonesAdapter.toJson(writer, value.effortZones)
    writer.name("is_skip_intro_available")
    writer.value(value.isSkipIntroAvailable)
    writer.name("were_subtitles_enabled")
    writer.value(value.wereSubtitlesEnabled)
    writer.name("average_effort_score")
    writer.value(value.averageEffortScore)
    writer.name("total_heart_rate_zone_durations")
    totalHeartRateZoneDurationsAdapter.toJson(writer, value.totalHeartRateZoneDurations)
    writer.name("device_type_display_name")
    writer.value(value.deviceTypeDisplayName)
    writer.name("v2_total_video_watch_time_seconds")
    // The Int counters from here down are written as plain numbers, or routed through nullValue
    // when they are null.
    writer.value(value.v2TotalVideoWatchTimeSeconds)
    writer.name("v2_total_video_buffering_seconds")
    writer.value(value.v2TotalVideoBufferingSeconds)
    writer.name("mts_percentage")
    writer.value(value.mtsPercentage)
    writer.name("mts_prev_comparison_percentage")
    writer.value(value.mtsPrevComparisonPercentage)
    writer.name("followed_along_movements")
    writer.value(value.followedAlongMovements)
    writer.name("trackable_movements")
    writer.value(value.trackableMovements)
    writer.name("untracked_movements")
    writer.value(value.untrackedMovements)
    writer.name("average_follow_along_score")
    writer.value(value.averageFollowAlongScore)
    writer.name("movement_tracker_tier")
    writer.value(value.movementTrackerTier)
    writer.name("movement_tracker_tier_display_name")
    writer.value(value.movementTrackerTierDisplayName)
    writer.name("goal")
    goalAdapter.toJson(writer, value.goal)
    writer.name("movement_tracker_data")
    movementTrackerDataAdapter.toJson(writer, value.movementTrackerData)
    writer.name("is_splits_personal_record")
    writer.value(value.isSplitsPersonalRecord)
    writer.name("completed_movement_groups_count")
    writer.value(value.completedMovementGroupsCount)
    writer.name("total_movement_groups_count")
    writer.value(value.totalMovementGroupsCount)
    writer.name("pause_time_remaining")
    writer.value(value.pauseTimeRemaining)
    writer.name("pause_time_elapsed")
    writer.value(value.pauseTimeElapsed)
    writer.name("form_overview")
    formOverviewAdapter.toJson(writer, value.formOverview)
    writer.name("ftp_info")
    // ftp_info is written last, mirroring its final position in options.
    ftpInfoAdapter.toJson(writer, value.ftpInfo)
    // Closes the object opened by beginObject, matching the single pair of calls used when
    // reading.
    writer.endObject()
  }
}
