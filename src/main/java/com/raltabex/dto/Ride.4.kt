package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.language.UserCaptionLocale
import com.raltabex.dto.music.Playlist
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.Duration

class Ride : PolymorphicDto, Serializable {
    var id: String = ""

    var description: String? = null

    private var appDeepLinkUrl: String? = null

    var imageUrl: String? = null

    var scheduleListImageUrl: String? = null

    var largeImageUrl: String? = null

    var originalImageUrl: String? = null

    var previewImageUrl: String? = null

    var recommendationReason: String? = null
    var recommendationName: String? = null
    var recommendationId: String = ""

    /**
     * Every Ride reports this type, whatever its content.
     */
    override fun getType(): String {
        return PolymorphicDto.RIDE_DESTINATION
    }

    var fitbie: Fitbie? = null

    var contentProviderId: String? = null

    var durationInSeconds: Long = 0

    val scheduledStartTime: DateTime? = null

    var previousWorkoutId: String? = null

    var previousRideId: String? = null

    var status: String? = null

    var hasPedalingMetric: Boolean = false

    var screenSequence: ScreenSequence? = null

    var simulcastRideClass: String? = null

    var excerptTvVideoUrl: String? = null

    var spriteMetadata: SpriteMetadata? = null

    val vodStreamUrl: String? = null

    val totalWorkouts: Long = 0

    var instructor: Instructor? = null

    var instructors: List<Instructor> = mutableListOf()

    var multiInstructorInfo: List<IndividualInstructor>? = null

    var ratingAverage: Double? = null

    var totalRatings: Long = 0

    var excerptTvDuration: Long = 0

    var flags: List<String>? = null

    var averageWorkoutDuration: Long = 0

    var isFavorite: Boolean = false

    var difficultyEstimate: Double? = null

    var difficultyRatingAvg: Double? = null

    var difficultyRatingCount: Long = 0

    private var equipments: List<Equipment> = mutableListOf()

    private var classTypes: List<ClassType> = mutableListOf()

    var studioRaltabexId: String? = null

    var studioRaltabexUrl: String? = null

    var captionsEnabled: Boolean = false

    var isVodCaptionsEnabled: Boolean = false

    private var expirationInfo: ExpirationInfo? = null

    val isSessionsEligible: Boolean? = null

    var ridePasses: List<RidePass>? = null

    var sections: List<RideSection>? = null

    /*
        Is a "Billboard" ride. Generally indicates a limited intro ride or recent tandem ride
     */
    val isLimitedRide: Boolean = false

    val isFtpTest: Boolean = false

    private val durationMax: Long = 0

    private val durationMin: Long = 0

    private val fixedDistanceInterval: Long = 0

    /**
     * Builds a new CtaManager on every read, so callers holding one do not share state with later
     * reads.
     */
    val ctaManager: CtaManager
        get() {
            return CtaManager(this)
        }

    val isFixedDistance: Boolean = false

    val title: String? = null

    val isExplicit: Boolean = false

    val isDynamicVideoEligible: Boolean = false

    val isArchived: Boolean = false

    val sampleVodStreamUrl: String? = null

    val vodStreamId: String? = null

    val userCaptionLocales: List<UserCaptionLocale>? = null

    // Extended Playlist
    val playlist: Playlist? = null

    // Default pedaling start offset when ride is in Bootcamp queue
    val pedalingStartOffset: Duration? = null

    // Meditation Favorites temp
    val thumbnailTitle: String? = null
    val thumbnailLocation: String? = null

    // For Music Discovery Only.
    val relevantSongTitle: String? = null
    val relevantAlbumImageUrl: String? = null
    val favoriteLibraryContents: List<FavoriteLegacy>? = null
    val favorited: Boolean = false

    fun getEquipments(): List<Equipment> {
        // The declared type is non-null; the empty-list fallback covers a field left null by code
        // that bypasses Kotlin's null checks.
        return equipments ?: listOf()
    }

    fun setEquipments(equipments: List<Equipment>) {
        this.equipments = equipments
    }

    fun getClassTypes(): List<ClassType> {
        return classTypes ?: listOf()
    }

    fun setClassTypes(classTypes: List<ClassType>) {
        this.classTypes = classTypes
    }

    val totalUserWorkouts: Int = 0

    val totalFollowingWorkouts: Int = 0

    val totalInProgressWorkouts: Int = 0

    /**
     * Has a side effect: it may replace fitbie before reading its follow state, so calling it can
     * change what later reads of fitbie see.
     */
    fun isFollowing(currentUserId: String?): Boolean {
        calculateInstructorFitbie(currentUserId)
        return fitbie?.isFollowing ?: false
    }

    /**
     * Picks the correct instructor fitbie based on the followings status.
     * A) if only one is following, it will return the one that is following
     * B) if none is following, you will get the raw single fitbie if available
     * C) if more than one is following it will pick the first one it finds.
     */
    private fun calculateInstructorFitbie(currentUserId: String?) {
        // Does nothing when the instructor has no fitbies, leaving any existing fitbie unchanged.
        if (instructor != null && instructor!!.fitbies != null && !instructor!!.fitbies!!.isEmpty()) {
            // if no single fitbie, load the first instructor's fitbie if only one instructor.
            if (fitbie == null) {
                // With exactly one instructor fitbie this takes it and stops; with several it
                // yields null and the multi-fitbie branch below runs.
                fitbie = getFirstInstructorFitbie()
                if (fitbie != null) return
            }

            // if multiple fitbies, we pick one that is being followed.
            if (instructor!!.fitbies!!.size > 1) {
                // If no fitbie is followed, the previous fitbie is kept, which may still be null.
                instructor!!.fitbies!!.find { currentUserFitbie -> currentUserFitbie.isFollowing }?.let { pickedFollowedFitbie ->
                    fitbie = pickedFollowedFitbie
                }
            } else {
                // if the current single fitbie is not pointing to the correct instructor we grab the first one.
                if (instructor!!.fitbies!!.find { f -> f.id == fitbie!!.id } == null) {
                    fitbie = instructor!!.fitbies?.first()
                }
            }
        }
    }

    private fun getFirstInstructorFitbie(): Fitbie? {
        // Only reached after fitbies was checked non-empty, so it is non-null here.
        return if (instructor != null && instructor?.fitbies!!.size == 1) {
            instructor?.fitbies?.get(0)
        } else {
            null
        }
    }

    fun setAppDeepLinkUrl(appDeepLinkUrl: String) {
        this.appDeepLinkUrl = appDeepLinkUrl
    }
}
