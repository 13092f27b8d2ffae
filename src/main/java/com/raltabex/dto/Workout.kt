/*
 * Holds one workout record as a data class with mostly nullable constructor properties, and
 * derives flags and a duration from them that Jackson leaves out of serialization. The derived
 * values are computed once, when the object is built. Every device flag goes through the single
 * WorkoutDeviceType.from(deviceType) lookup, so when that lookup returns null, all device flags
 * are false. equals and hashCode depend only on id, compared without regard to case. Companion
 * factories build sparse instances that carry an id and a few keys.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import com.raltabex.dto.form.FormOverview
import com.raltabex.dto.goal.WorkoutGoal
import com.raltabex.dto.movements.RepTracking
import com.raltabex.dto.workoutdetail.FtpInfo
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDateTime

/**
 * deviceType defaults to the home bike value, so a record built without one is classified as that
 * device. Because this is a data class, copy() builds a new object and recomputes every derived
 * val from the copied properties.
 */
data class Workout(
    val id: String? = null,
    val deviceType: String = WorkoutDeviceType.HOME_V1_BIKE_DEVICE_TYPE.value,
    var isPaused: Boolean = false,
    var _hasPaused: Boolean? = null,
    @WorkoutType val workoutType: String? = null,
    val startTime: DateTime? = null,
    val raltabexId: String? = null,
    val userId: String? = null,
    val stravaId: String? = null,
    val fitbitId: String? = null,
    val totalWork: Double? = null,
    val created: DateTime? = null,
    val deviceTimeCreatedAt: LocalDateTime? = null,
    val raltabex: Raltabex? = null,
    val user: RaltabexUser? = null,
    val ride: Ride? = null,
    val status: String? = null,
    val title: String? = null,
    val leaderboardRank: Int? = null,
    val totalLeaderboardUsers: Int? = null,
    val achievementTemplates: List<AchievementTemplate>? = null,
    val clientLocalCreated: DateTime? = null,
    val endTime: DateTime? = null,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val name: String? = null,
    val personalRecords: PersonalRecords? = null,
    val isTotalWorkPersonalRecord: Boolean = false,
    val deviceId: String? = null,
    val hasLeaderboardMetrics: Boolean? = null,
    val effortZones: WorkoutSummaryEffortPointData? = null,
    val isSkipIntroAvailable: Boolean? = null,
    var wereSubtitlesEnabled: Boolean = false,
    val averageEffortScore: Double? = null,
    val totalHeartRateZoneDurations: HeartRateZones? = null,
    var deviceTypeDisplayName: String? = null,
    val v2TotalVideoWatchTimeSeconds: Int? = null,
    val v2TotalVideoBufferingSeconds: Int? = null,
    val mtsPercentage: Int? = null,
    val mtsPrevComparisonPercentage: Int? = null,
    val followedAlongMovements: Int? = null,
    val trackableMovements: Int? = null,
    val untrackedMovements: Int? = null,
    val averageFollowAlongScore: Int? = null,
    val movementTrackerTier: String? = null,
    val movementTrackerTierDisplayName: String? = null,
    val goal: WorkoutGoal? = null,
    val movementTrackerData: RepTracking? = null,
    val isSplitsPersonalRecord: Boolean? = null,
    val completedMovementGroupsCount: Int? = null,
    val totalMovementGroupsCount: Int? = null,
    val pauseTimeRemaining: Int? = null,
    val pauseTimeElapsed: Int? = null,
    val formOverview: FormOverview? = null,
    val ftpInfo: FtpInfo? = null
) {

    // totalPower passes totalWork through and falls back to 0.0 when it is null, so 150.5 stays
    // 150.5 and a missing value becomes 0.0.
    @JsonIgnore
    val totalPower: Double = if (totalWork != null) totalWork else 0.0

    @JsonIgnore
    val workoutDeviceType: WorkoutDeviceType? = WorkoutDeviceType.from(deviceType)

    @JsonIgnore
    val isComplete: Boolean = status == COMPLETE
    // hasDuration is declared below but can run during initialization because it reads only
    // constructor properties; duration stays null unless both startTime and endTime are set.
    @JsonIgnore
    val duration: Duration? = if (hasDuration()) Duration(startTime, endTime) else null
    // The workout type flags compare workoutType with the companion constants, case-sensitively,
    // so CIRCUITS matches only the exact string "gym".
    @JsonIgnore
    val isFreestyleWorkout: Boolean = workoutType == FREESTYLE
    @JsonIgnore
    val isScenicWorkout: Boolean = workoutType == SCENIC
    @JsonIgnore
    val isCircuitsWorkout: Boolean = workoutType == CIRCUITS
    // Comparing with true turns a null device type lookup into false instead of null.
    @JsonIgnore
    val isBikeDevice: Boolean = workoutDeviceType?.isBikeDevice == true
    @JsonIgnore
    val isMobileDevice: Boolean = workoutDeviceType?.isMobileDevice == true
    @JsonIgnore
    val isTreadDevice: Boolean = workoutDeviceType?.isTreadDevice == true
    @JsonIgnore
    val isCaesarDevice: Boolean = workoutDeviceType?.isCaesarDevice == true
    @JsonIgnore
    val isStrengthDevice: Boolean = workoutDeviceType?.isStrengthDevice == true
    @JsonIgnore
    val isRaltabexDevice: Boolean = workoutDeviceType?.isRaltabexDevice == true

    fun hasRaltabex(): Boolean {
        return raltabex != null
    }

    fun hasRide(): Boolean {
        return ride != null
    }

    fun hasDuration(): Boolean {
        return if (startTime == null) {
            false
        } else endTime != null
    }

    fun inProgress(): Boolean {
        return status == IN_PROGRESS
    }

    fun hasStravaId(): Boolean {
        return stravaId != null
    }

    fun hasFitbitId(): Boolean {
        return fitbitId != null
    }

    // Unlike the vals above, this reads the mutable isPaused each time it is called, so it
    // reflects later changes.
    fun isCurrentlyPaused(): Boolean {
        return isPaused
    }

    // A null _hasPaused counts as not paused.
    fun hasPaused(): Boolean {
        return _hasPaused == true
    }

    fun hasId(): Boolean {
        return id != null
    }

    override fun toString(): String {
        return "Workout [id=$id, raltabexId=$raltabexId, userId=$userId, created=$created]"
    }

    // A record without an id equals only itself, as the same reference. Ids are compared ignoring
    // case, so "AbC" equals "abc".
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other == null -> false
            other !is Workout -> false
            hasId() -> when {
                !other.hasId() -> false
                other === this -> true
                else -> id.equals(other.id, ignoreCase = true)
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Each character is case-folded before hashing, so ids that differ only in case get the
        // same hash, which keeps hashCode consistent with equals. Example: a null id gives 17*23 =
        // 391, and id "A" folds to 'a' = 97, giving 391 + 97 = 488.
        return 17 * 23 + (id?.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).code } ?: 0)
    }

    // With SOURCE retention the annotation is absent at runtime and enforces nothing on
    // workoutType.
    @Retention(AnnotationRetention.SOURCE)
    annotation class WorkoutType

    companion object {

        /**
         * status is matched against these strings exactly, so "complete" in lowercase is neither
         * complete nor in progress.
         */
        private const val COMPLETE = "COMPLETE"
        private const val IN_PROGRESS = "IN_PROGRESS"

        const val FREESTYLE = "freestyle"
        const val SCENIC = "scenic"
        const val CIRCUITS = "gym"
        const val CLASS = "class"

        /**
         * The factories leave every other property at its default, so the derived flags are
         * computed from the home bike deviceType and from null status and workoutType.
         */
        fun fromUserId(workoutId: String, userId: String): Workout {
            return Workout(id = workoutId, userId = userId)
        }

        fun fromRaltabexIdAndUserId(workoutId: String, raltabexId: String, userId: String): Workout {
            return Workout(id = workoutId, raltabexId = raltabexId, userId = userId)
        }

        fun fromWorkoutTypeAndStartTime(workoutId: String, workoutType: String, startTime: DateTime): Workout {
            return Workout(id = workoutId, workoutType = workoutType, startTime = startTime)
        }

        fun fromWorkoutId(id: String): Workout {
            return Workout(id = id)
        }
    }

}
