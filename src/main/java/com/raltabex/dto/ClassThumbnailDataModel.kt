/*
 * Holds the data a class thumbnail is built from as one immutable record, with defaults so that
 * only id, duration, isDynamicVideoEligible and isFixedDistance must be supplied. The derived
 * properties read contentFormat and flags on each access, so they stay consistent with the
 * constructor values and with copy().
 */
package com.raltabex.dto

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.Locale

data class ClassThumbnailDataModel(
    val id: String,
    val classTypeIds: List<String> = emptyList(),
    val contentAvailability: ContentAvailability = ContentAvailability.DEFAULT,
    val contentProvider: ContentProvider = ContentProvider.raltabex,
    val contentFormat: String? = null,
    val description: String? = null,
    val difficultyLevel: ClassDifficulty = ClassDifficulty.Unknown,
    val distance: Double? = null,
    val distanceDisplayValue: String = "",
    val duration: Duration,
    val explicitRating: Int = 0,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val fitnessDisciplineDisplayName: String = "",
    val flags: List<String> = emptyList(),
    val freeForALimitedTime: Boolean = false,
    val imageUrl: String? = null,
    val instructorId: String? = null,
    val instructorName: String? = null,
    val instructorImageUrl: String? = null,
    val instructorLifestyleImageUrl: String? = null,
    val instructorJumbotronUrlDark: String? = null,
    val instructorAboutImageUrl: String? = null,
    val isArchived: Boolean = false,
    val isDynamicVideoEligible: Boolean,
    val isFavorite: Boolean = false,
    val isFixedDistance: Boolean,
    val isLimitedRide: Boolean = false,
    val isSessionsEligible: Boolean? = null,
    val joinTokens: JoinTokens? = null,
    val length: Duration? = null,
    val location: String = "",
    val thumbnailLocation: String? = null,
    val originalAirTime: DateTime? = null,
    val originLocale: Locale? = null,
    val scheduledStartTime: DateTime? = null,
    val title: String = "",
    val totalFollowingWorkouts: Int = 0,
    val totalUserWorkouts: Int = 0,
    val liveImageUrl: String? = null,
    val vodStreamUrl: String? = null,
    val liveStreamUrl: String? = null,
    val hasTreadPaceTarget: Boolean = false,
    val pedalingStartOffset: Duration? = null
) {

    // Flag keys are matched exactly, case included, against entries of flags.
    companion object {
        private const val IS_MFRC = "is_mfrc"
        private const val IS_MFBT = "is_mfbt"
        private const val IS_EFSG = "is_efsg"
    }

    // Exact comparison with the AUDIO slug, so a null contentFormat or any other format yields
    // false.
    val isAudioOnly: Boolean
        get() = contentFormat == ClassContentFormat.AUDIO.slug

    // Like isAudioOnly, this is an exact string match, so a null or differently cased format is
    // not a lanebreak.
    val isLanebreak: Boolean
        get() = contentFormat == ClassContentFormat.LANEBREAK.slug

    // True when either movement-tracking flag is present on the class.
    val isMadeForMovementTracking: Boolean
        get() = flags.contains(IS_MFRC) || flags.contains(IS_MFBT)

    // Needs movement tracking and the is_efsg flag together: flags [is_mfbt, is_efsg] gives true,
    // while [is_efsg] alone gives false because neither tracking flag is present.
    val isSelfPaced: Boolean
        get() = isMadeForMovementTracking && flags.contains(IS_EFSG)
}
