package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.language.UserCaptionLocale
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.gating.ContentAvailabilityLevel
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import org.joda.time.DateTime
import org.joda.time.Duration
import java.io.Serializable
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor and a
 * Ride can be built from any subset of fields. Fields not supplied fall back to null, an empty
 * list, zero, false or an empty string; title, display values, locations and recommendationId use
 * "" rather than null, so callers must treat an empty string as "absent". Enums default to
 * ContentProvider.raltabex, ClassDifficulty.Unknown and the ContentAvailability defaults. The
 * leading fields are read-only, while the trailing ones from instructor through flags are var and
 * can be reassigned after construction. Because the class implements Serializable, every field
 * type must itself be serializable for Java serialization to succeed; adding a field of a
 * non-serializable type makes writing a Ride throw NotSerializableException.
 */
class Ride(

    private val id: String? = null,


    private val instructorId: String? = null,


    private val instructorLifestyleImageUrl: String? = null,


    private val equipmentIds: List<String> = emptyList(),


    private val pedalingStartOffset: Duration? = null,


    private val leaderboardFilterType: LeaderboardFilterType? = null,


    private val liveStreamId: String? = null,


    private val liveStreamUrl: String? = null,


    private val vodStreamId: String? = null,


    private val vodStreamUrl: String? = null,


    private val fitnessDisc: FitnessDiscipline? = null,


    private val fitnessDisciplineDisplayName: String = "",


    private val totalUserWorkouts: Int = 0,


    private val totalFollowingWorkouts: Int = 0,


    private val totalWorkouts: Long = 0,


    private val imageUrl: String? = null,


    private val scheduledStartTime: DateTime? = null,


    private val originalAirTime: DateTime? = null,


    private val difficultyEstimate: Double = 0.0,


    private val overallRatingCount: Int = 0,


    private val overallEstimate: Double = 0.0,


    private val description: String? = null,


    private val contentProvider: ContentProvider = ContentProvider.raltabex,


    private val sampleVodStreamUrl: String? = null,


    private val isExplicit: Boolean = false,


    private val title: String = "",


    private val duration: Duration? = null,


    private val isArchived: Boolean = false,


    private val classTypeIds: List<String> = emptyList(),


    private val excludedPlatforms: List<Platform> = emptyList(),


    private val isFtpTest: Boolean = false,


    private val totalInProgressWorkouts: Int = 0,


    private val contentFormat: String? = null,


    private val hasClosedCaptions: Boolean = false,


    private val difficultyLevel: ClassDifficulty = ClassDifficulty.Unknown,


    private val captions: List<Locale> = emptyList(),


    private val userCaptionLocales: List<UserCaptionLocale>? = emptyList(),


    private val originLocale: Locale? = null,


    private val hasFreeMode: Boolean = false,


    private val joinTokens: JoinTokens? = null,


    private val distance: Double? = null,


    private val isDynamicVideoEligible: Boolean = false,


    private val isFixedDistance: Boolean = false,


    private val distanceDisplayValue: String = "",


    private val location: String = "",


    private val thumbnailLocation: String = "",


    private val thumbnailTitle: String? = null,


    private val individualInstructorIds: List<String> = emptyList(),


    private val cardioBreakdown: CardioBreakdown? = null,


    private val muscleGroupScore: List<MuscleGroupScore>? = null,


    private val isSessionsEligible: Boolean? = null,


    private val explicitRating: Int = 0,


    private val length: Duration? = null,


    private val playlist: Playlist? = null,


    private val inlineInstructorName: String? = null,


    private val relevantSongTitle: String? = null,


    private val relevantAlbumImageUrl: String? = null,


    private val numRelevantSongs: Int? = null,


    private val contentAvailability: ContentAvailability = ContentAvailability.Default,


    private val contentAvailabilityLevel: ContentAvailabilityLevel = ContentAvailabilityLevel.Default,


    private val isLimitedRide: Boolean = false,


    private val freeForLimitedTime: Boolean = false,


    private val membershipTieringInfo: MembershipTieringInfo? = null,


    private var instructor: Instructor? = null,


    private var instructors: List<Instructor> = emptyList(),


    private var equipments: List<Equipment> = emptyList(),


    private var isFavorite: Boolean = false,


    private var classTypes: List<ClassType> = emptyList(),


    private var recommendationName: String? = null,


    private var recommendationReason: String? = null,


    private var recommendationId: String = "",


    private var previousRideId: String? = null,


    private var previousWorkoutId: String? = null,


    private var multiInstructorInfo: List<IndividualInstructor>? = null,


    private var flags: List<String>? = null

) : PolymorphicDto, Serializable
