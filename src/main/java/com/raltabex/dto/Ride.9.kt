/*
 * Holds one class's catalog data as an immutable value and offers factory functions that fill it
 * for three kinds of ride: on-demand, live and scenic. Every constructor parameter has a default,
 * so each factory passes only the fields its kind needs and everything else stays null, zero,
 * false or an empty list. The factories differ mainly in which time field they set and which
 * provider they stamp. A second group of deprecated helpers builds sparse rides for tests, and the
 * type implements Serializable and PolymorphicDto so it can be passed where either interface is
 * expected.
 */
package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.language.UserCaptionLocale
import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * All fields are read-only vals, so changing a ride means building a new instance. Nullable fields
 * mean "not known", while counts default to 0, ratings to 0.0 and flags to false, so a reader
 * cannot tell a real zero from an unset value. classTypes and substitutePlaylistSlugs are nullable
 * lists, unlike keywords, equipment and the caption lists, which default to empty, so code reading
 * them must handle null separately. Because the constructor has no JvmOverloads, Java callers must
 * pass every argument to it, which the companion helpers spare them.
 */
class Ride(
    val assetId: String? = null,
    val assetUrl: String? = null,
    val assetDetailUrl: String? = null,
    val keywords: List<String> = emptyList(),
    val duration: Duration? = null,
    val attributes: Any? = null,
    val equipmentLabel: String? = null,
    val summary: String? = null,
    val thumbnailUrl: String? = null,
    val description: String? = null,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val fitnessDisciplineDisplayName: String? = null,
    val totalWorkouts: Int = 0,
    val followingWorkoutCount: Int = 0,
    val createdAt: Long = 0L,
    val imageUrl: String? = null,
    val scheduledStartTime: DateTime? = null,
    val originalAirTime: DateTime? = null,
    val difficultyEstimate: Double = 0.0,
    val ratingCount: Int = 0,
    val averageRating: Double = 0.0,
    val location: String? = null,
    val contentProvider: ContentProvider? = null,
    val seriesId: String? = null,
    val isExplicit: Boolean = false,
    val title: String? = null,
    val length: Duration? = null,
    val isFavorite: Boolean = false,
    val language: String? = null,
    val studioId: String? = null,
    val isFeatured: Boolean = false,
    val viewCount: Int = 0,
    val contentFormat: String? = null,
    val hasClosedCaptions: Boolean = false,
    val difficulty: ClassDifficulty? = null,
    val captionLocales: List<Locale> = emptyList(),
    val userCaptionLocales: List<UserCaptionLocale> = emptyList(),
    val displayLocale: Locale? = null,
    val isArchived: Boolean = false,
    val channelId: String? = null,
    val seriesName: String? = null,
    val showsMetrics: Boolean = false,
    val isGuided: Boolean = false,
    val overview: String? = null,
    val sourceType: String? = null,
    val contentLevel: String? = null,
    val contentIdentifier: String? = null,
    val videoDefinition: String? = null,
    val demoStreamUrl: String? = null,
    val sourceSystemType: String? = null,
    val isAudioOnlyEligible: Boolean? = null,
    val directionCues: Int = 0,
    val directionHeatMapUrl: String? = null,
    val intensityNote: String? = null,
    val superTitle: String? = null,
    val headSetInDescription: String? = null,
    val instructorImageUrl: String? = null,
    val playlistName: String? = null,
    val cardImageUrl: String? = null,
    val channel: String? = null,
    val isFlagged: Boolean = false,
    val hasRideTracks: Boolean = false,
    val instructorId: String? = null,
    val instructor: Instructor? = null,
    val targetMetricsUrl: String? = null,
    val equipment: List<Equipment> = emptyList(),
    val isDiscoverable: Boolean = false,
    val classTypes: List<ClassType>? = null,
    val recommendationsNote: String? = null,
    val targetClassMetricsUrl: String? = null,
    val recommendationsId: String? = null,
    val privateGroup: String? = null,
    val telestrationImageUrl: String? = null,
    val coverImageUrl: String? = null,
    val substitutePlaylistSlugs: List<String>? = null
) : PolymorphicDto, Serializable {

    // None of these members carries JvmStatic, so Java reaches them as Ride.Companion.name(...).
    companion object {

        /**
         * Builds an on-demand ride with the raltabex provider. It sets originalAirTime and leaves
         * scheduledStartTime null, which is the reverse of createLiveRide.
         */
        fun createOnDemandRide(
            id: String,
            title: String,
            displayLocale: Locale,
            fitnessDiscipline: FitnessDiscipline?,
            imageUrl: String,
            duration: Duration?,
            description: String?,
            totalWorkouts: Int?,
            length: Duration,
            isDiscoverable: Boolean,
            difficulty: ClassDifficulty?,
            originalAirTime: DateTime,
            instructor: Instructor,
            equipment: List<Equipment>,
            keywords: List<String>,
            captionLocales: List<Locale>,
            userCaptionLocales: List<UserCaptionLocale>?,
            hasClosedCaptions: Boolean,
            classTypes: List<ClassType>,
            isFeatured: Boolean,
            isAudioOnlyEligible: Boolean?,
            substitutePlaylistSlugs: List<String>?,
            contentFormat: String?
        ): Ride {
            // Null inputs are normalized here. A null totalWorkouts becomes 0, a null difficulty
            // becomes ClassDifficulty.Unknown, and a null userCaptionLocales becomes an empty
            // list. For example, passing totalWorkouts = null and difficulty = null yields
            // totalWorkouts 0 and difficulty Unknown. Every field not named, such as
            // scheduledStartTime or instructorId, keeps its constructor default.
            return Ride(
                assetId = id,
                keywords = keywords,
                duration = duration,
                description = description,
                fitnessDiscipline = fitnessDiscipline,
                // Falls back to an empty name when the discipline is missing
                fitnessDisciplineDisplayName = fitnessDiscipline?.displayName ?: "",
                totalWorkouts = totalWorkouts ?: 0,
                imageUrl = imageUrl,
                originalAirTime = originalAirTime,
                contentProvider = ContentProvider.raltabex,
                title = title,
                length = length,
                isFeatured = isFeatured,
                contentFormat = contentFormat,
                hasClosedCaptions = hasClosedCaptions,
                difficulty = difficulty ?: ClassDifficulty.Unknown,
                captionLocales = captionLocales,
                userCaptionLocales = userCaptionLocales ?: emptyList(),
                displayLocale = displayLocale,
                isAudioOnlyEligible = isAudioOnlyEligible,
                instructor = instructor,
                equipment = equipment,
                isDiscoverable = isDiscoverable,
                classTypes = classTypes,
                substitutePlaylistSlugs = substitutePlaylistSlugs
            )
        }

        /**
         * Builds a live ride with the raltabex provider. It sets scheduledStartTime and leaves
         * originalAirTime null, and it has no totalWorkouts parameter.
         */
        fun createLiveRide(
            id: String,
            title: String,
            displayLocale: Locale,
            fitnessDiscipline: FitnessDiscipline?,
            imageUrl: String,
            duration: Duration?,
            description: String?,
            length: Duration,
            instructor: Instructor,
            scheduledStartTime: DateTime,
            classTypes: List<ClassType>,
            isFeatured: Boolean,
            captionLocales: List<Locale>,
            userCaptionLocales: List<UserCaptionLocale>?,
            hasClosedCaptions: Boolean,
            isDiscoverable: Boolean,
            substitutePlaylistSlugs: List<String>?
        ): Ride {
            // Unlike the on-demand path, difficulty is not passed, so it stays null rather than
            // Unknown. fitnessDisciplineDisplayName, keywords, equipment, contentFormat and
            // isAudioOnlyEligible also keep their defaults of null or empty. Code that treats live
            // and on-demand rides alike has to allow for these gaps.
            return Ride(
                assetId = id,
                duration = duration,
                description = description,
                fitnessDiscipline = fitnessDiscipline,
                imageUrl = imageUrl,
                scheduledStartTime = scheduledStartTime,
                contentProvider = ContentProvider.raltabex,
                title = title,
                length = length,
                isFeatured = isFeatured,
                hasClosedCaptions = hasClosedCaptions,
                captionLocales = captionLocales,
                userCaptionLocales = userCaptionLocales ?: emptyList(),
                displayLocale = displayLocale,
                instructor = instructor,
                isDiscoverable = isDiscoverable,
                classTypes = classTypes,
                substitutePlaylistSlugs = substitutePlaylistSlugs
            )
        }

        /**
         * Builds a scenic ride under a different content provider constant from the other two
         * factories. It is the only factory that accepts isGuided and showsMetrics. It takes no
         * instructor and no air or start time, so instructor and both DateTime fields are null on
         * the result.
         */
        fun createScenicRide(
            id: String,
            title: String,
            displayLocale: Locale,
            fitnessDiscipline: FitnessDiscipline?,
            imageUrl: String,
            duration: Duration?,
            description: String?,
            totalWorkouts: Int?,
            length: Duration,
            isDiscoverable: Boolean,
            classTypes: List<ClassType>,
            isGuided: Boolean,
            showsMetrics: Boolean,
            captionLocales: List<Locale>,
            userCaptionLocales: List<UserCaptionLocale>?,
            hasClosedCaptions: Boolean,
            substitutePlaylistSlugs: List<String>?
        ): Ride {
            // totalWorkouts and userCaptionLocales get the same null fallbacks as the on-demand
            // path, 0 and an empty list. difficulty and fitnessDisciplineDisplayName are not set
            // and stay null.
            return Ride(
                assetId = id,
                duration = duration,
                description = description,
                fitnessDiscipline = fitnessDiscipline,
                totalWorkouts = totalWorkouts ?: 0,
                imageUrl = imageUrl,
                contentProvider = ContentProvider.virtual_active,
                title = title,
                length = length,
                hasClosedCaptions = hasClosedCaptions,
                captionLocales = captionLocales,
                userCaptionLocales = userCaptionLocales ?: emptyList(),
                displayLocale = displayLocale,
                showsMetrics = showsMetrics,
                isGuided = isGuided,
                isDiscoverable = isDiscoverable,
                classTypes = classTypes,
                substitutePlaylistSlugs = substitutePlaylistSlugs
            )
        }

        /**
         * The annotation uses the default WARNING level, so Kotlin call sites still compile but
         * are flagged with a warning.
         */
        @Deprecated(message = "Only to be used from Java test classes.")
        fun rideWithId(id: String): Ride {
            // Every other field keeps its constructor default, so title, duration and difficulty
            // are null and all counts are 0.
            return Ride(assetId = id)
        }

        @Deprecated(message = "Only to be used from Java test classes.")
        fun rideWithIdAndTitle(id: String, title: String): Ride {
            return Ride(assetId = id, title = title)
        }

        /**
         * Builds a ride for tests of caption handling. userCaptionLocales still defaults to an
         * empty list even when captionLocales is not empty, and hasClosedCaptions is taken as
         * given rather than derived from the list.
         */
        @Deprecated(message = "Only to be used from Java test classes.")
        fun rideWithIdTitleAndCaptions(
            id: String,
            title: String,
            hasClosedCaptions: Boolean,
            captionLocales: List<Locale>
        ): Ride {
            // Nothing checks that the flag and the list agree, so hasClosedCaptions = true with an
            // empty captionLocales is accepted as is.
            return Ride(
                assetId = id,
                title = title,
                hasClosedCaptions = hasClosedCaptions,
                captionLocales = captionLocales
            )
        }

        /**
         * Builds a ride for tests of difficulty, following-workout counts and recommendation
         * fields.
         */
        @Deprecated(message = "Only to be used from Java test classes.")
        fun rideWithIdClassDifficultyFollowingWorkoutAndRecommendations(
            id: String,
            difficulty: ClassDifficulty,
            followingWorkoutCount: Int,
            recommendationsId: String,
            recommendationsNote: String
        ): Ride {
            // difficulty is stored exactly as given, with no fallback to Unknown.
            // followingWorkoutCount takes the argument while totalWorkouts stays 0, so the two
            // counts are independent here.
            return Ride(
                assetId = id,
                followingWorkoutCount = followingWorkoutCount,
                difficulty = difficulty,
                recommendationsNote = recommendationsNote,
                recommendationsId = recommendationsId
            )
        }

        /**
         * Builds a ride for tests that need a length together with a start time.
         */
        @Deprecated(message = "Only to be used from Java test classes.")
        fun rideWithIdDurationAndScheduledStartTime(
            id: String,
            duration: Duration,
            scheduledStartTime: DateTime
        ): Ride {
            // The duration argument is written to length, not to the duration field. The result
            // therefore has length set and duration null, and a test reading duration will see
            // null. scheduledStartTime is set while originalAirTime stays null, matching the live
            // factory's time fields.
            return Ride(
                assetId = id,
                scheduledStartTime = scheduledStartTime,
                length = duration
            )
        }
    }
}
