/*
 * Models one ride as a single Kotlin data-class value built only through its constructor. It
 * covers stream ids and URLs, schedule and air times, ratings, captions, locales, membership
 * gating and playlist details. Most properties are read-only `val`s, but instructors, equipment,
 * class types, the favorite flag, recommendation fields, previous ride and workout ids and flags
 * are `var`s that can be reassigned after construction. The record is exposed as a
 * `PolymorphicDto` and can be written with Java serialization.
 */
package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.language.UserCaptionLocale
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.gating.ContentAvailabilityLevel
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

import java.io.Serializable
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * The generated `equals`, `hashCode`, `toString` and `copy` cover every constructor parameter,
 * including the private and `var` ones. Reassigning a `var` therefore changes the `hashCode`, so a
 * `Ride` mutated while held in a hash set or used as a map key can no longer be found there. Only
 * `distance` (0.0) and `individualInstructorIds` (empty list) have defaults, and `distance` may
 * still be passed as null. Java serialization writes every property, so each runtime value must
 * itself be serializable, or writing throws `NotSerializableException`.
 */
data class Ride constructor(
        val id: String,
        val instructorId: String,
        private val instructorLifestyleImageUrl: String,
        private val equipmentIds: List<String>,
        val pedalingStartOffset: Duration,
        private val leaderboardFilterType: LeaderboardFilterType,
        val liveStreamId: String,
        val liveStreamUrl: String,
        val vodStreamId: String,
        val vodStreamUrl: String,
        internal val fitnessDisc: FitnessDiscipline,
        val fitnessDisciplineDisplayName: String,
        val totalUserWorkouts: Int,
        val totalFollowingWorkouts: Int,
        val totalWorkouts: Long,
        val imageUrl: String,
        val scheduledStartTime: DateTime,
        val originalAirTime: DateTime,
        val difficultyEstimate: Double,
        val overallRatingCount: Int,
        val overallEstimate: Double,
        val description: String,
        val contentProvider: ContentProvider,
        private val sampleVodStreamUrl: String,
        val isExplicit: Boolean,
        val title: String,
        val duration: Duration,
        val isArchived: Boolean,
        private val classTypeIds: List<String>,
        val excludedPlatforms: List<Platform>,
        val isFtpTest: Boolean,
        val totalInProgressWorkouts: Int,
        private val contentFormat: String,
        val hasClosedCaptions: Boolean,
        private val difficultyLevel: ClassDifficulty,
        val captions: List<Locale>,
        val userCaptionLocales: List<UserCaptionLocale>,
        val originLocale: Locale,
        private val hasFreeMode: Boolean,
        val joinTokens: JoinTokens,
        val distance: Double? = 0.0,
        val isDynamicVideoEligible: Boolean,
        val isFixedDistance: Boolean,
        private val distanceDisplayValue: String,
        val location: String,
        val thumbnailLocation: String,
        val thumbnailTitle: String,
        val individualInstructorIds: List<String> = listOf(),
        private val cardioBreakdown: CardioBreakdown,
        private val muscleGroupScore: List<MuscleGroupScore>,
        private val isSessionsEligible: Boolean?,
        private val explicitRating: Int,
        private val length: Duration,
        val playlist: Playlist,
        private val inlineInstructorName: String,
        private val relevantSongTitle: String,
        private val relevantAlbumImageUrl: String,
        private val numRelevantSongs: Int?,
        val contentAvailability: ContentAvailability,
        val contentAvailabilityLevel: ContentAvailabilityLevel,
        val isLimitedRide: Boolean,
        val freeForLimitedTime: Boolean,
        val membershipTieringInfo: MembershipTieringInfo,
        private var instructor: Instructor?,
        var instructors: List<Instructor>,
        private var equipments: List<Equipment>,
        private var isFavorite: Boolean,
        private var classTypes: List<ClassType>,
        var recommendationName: String?,
        var recommendationReason: String?,
        var recommendationId: String?,
        var previousRideId: String?,
        var previousWorkoutId: String?,
        private var multiInstructorInfo: List<IndividualInstructor>,
        var flags: List<String>
) : PolymorphicDto, Serializable
