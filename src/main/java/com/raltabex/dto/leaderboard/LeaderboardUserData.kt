/*
 * Holds one leaderboard entry, pairing a user's profile details with a single workout's start
 * time, bike, live and studio flags, tags and heart rate zones.
 */
package com.raltabex.dto.leaderboard

import com.raltabex.dto.Gender
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.workoutdetail.CLBHeartRateZone
import org.joda.time.DateTime

/**
 * Only nthWorkout and isBlocked default to null, so callers may leave them out; every other field,
 * nullable or not, must be passed.
 */
data class LeaderboardUserData(
    val userId: String,
    val workoutId: String,
    val raltabexId: String?,
    val username: String,
    val location: String?,
    val avatar: String?,
    val gender: Gender?,
    val age: Int?,
    val ageGroup: String?,
    val isBirthday: Boolean,
    val isProfilePrivate: Boolean,
    val nthWorkout: Int? = null,
    val bikeNumber: String?,
    val startTime: DateTime?,
    val isLive: Boolean,
    val isStudio: Boolean?,
    val tagsInfo: TagsInfo?,
    val heartRateZones: CLBHeartRateZone?,
    val shortGender: String?,
    val isBlocked: Boolean? = null
)
