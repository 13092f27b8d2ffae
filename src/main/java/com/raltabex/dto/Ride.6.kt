/*
 * Holds one record type describing a single class of content: its identity, streaming ids, timing,
 * ratings, captions, music, equipment, gating and membership data, plus recommendation and
 * instructor details. All behaviour comes from the data class itself, which generates equals,
 * hashCode, toString, copy and componentN functions from every constructor property, including the
 * private and mutable ones. The val properties are fixed at construction, while the var properties
 * such as isFavorite, instructor and recommendationId can be reassigned afterwards. It implements
 * PolymorphicDto through the overridden id and name, and Java Serializable.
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
 * Because the generated equals and hashCode include the var properties, reassigning one, for
 * example setting isFavorite to true, changes the hash of an instance already stored in a HashSet
 * or used as a HashMap key, and lookups for it can then fail. Java serialization writes every
 * non-transient property, so every value held must itself be serializable or writing fails with
 * NotSerializableException. The private properties are still compared, copied and printed, but
 * cannot be read outside the class, and startTime is visible only inside its module.
 */
data class Ride(
    override val id: String?,
    override val name: String?,
    val slug: String?,
    val classTypeIds: List<String>,
    val duration: Duration?,
    val leaderboardFilterType: LeaderboardFilterType?,
    val liveStreamId: String?,
    val liveStreamUrl: String?,
    val vodStreamId: String?,
    val thumbnailUrl: String?,
    val fitnessDiscipline: FitnessDiscipline?,
    val contentFormat: String,
    val sortOrder: Int,
    val durationSeconds: Int,
    val createdAt: Long,
    val coverImageUrl: String?,

    internal val startTime: DateTime?,
    val endTime: DateTime?,
    val difficultyEstimate: Double,

    private val totalRatings: Int,
    private val averageRating: Double,

    val distanceDisplayValue: String?,
    val contentProvider: ContentProvider,
    val originalLanguage: String?,
    val isPublished: Boolean,
    val description: String,
    val previewDuration: Duration?,
    val isLive: Boolean,
    val tags: List<String>,
    val platforms: List<Platform>,
    val isAudioOnly: Boolean,
    val viewCount: Int,
    val thumbnailUrlLarge: String?,
    val hasCaptions: Boolean,
    val difficultyLevel: ClassDifficulty,
    val captions: List<Locale>,
    val captionLocales: List<UserCaptionLocale>?,
    val defaultLocale: Locale?,
    val isSubscribed: Boolean,
    val joinTokens: JoinTokens?,
    val distance: Double?,
    val hasInstructorIntro: Boolean,
    val hasBonusContent: Boolean,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val backgroundUrl: String?,
    val equipmentTags: List<String>,
    val cardioBreakdown: CardioBreakdown?,
    val muscleGroupScores: List<MuscleGroupScore>?,
    val isNew: Boolean?,
    val position: Int,
    val totalDuration: Duration?,
    private val playlist: Playlist?,
    private val relevantAlbumName: String?,
    private val relevantArtistName: String?,
    private val relevantAlbumImageUrl: String?,
    private val numRelevantSongs: Int?,
    val contentAvailability: ContentAvailability,
    val contentAvailabilityLevel: ContentAvailabilityLevel,
    val isLimitedRide: Boolean,
    val freeForLimitedTime: Boolean,
    val membershipTieringInfo: MembershipTieringInfo?,
    var instructor: Instructor?,
    var instructors: List<Instructor>,
    var equipments: List<Equipment>,
    var isFavorite: Boolean,
    var classTypes: List<ClassType>,
    var recommendationName: String?,
    var recommendationReason: String?,
    var recommendationId: String,
    var previousRideId: String?,
    var previousWorkoutId: String?,
    var multiInstructorInfo: List<IndividualInstructor>?,
    var flags: List<String>?,
) : PolymorphicDto, Serializable
