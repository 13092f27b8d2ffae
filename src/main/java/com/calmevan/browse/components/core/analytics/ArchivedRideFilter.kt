package com.calmevan.browse.components.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The filters, sort and source of a list of archived classes, as the analytics properties of a
 * browse, collection or library screen report them (CollectionAnalyticsProperties,
 * FilterRepository). Values not set are null.
 */
@Parcelize
data class ArchivedRideFilter(
    val collectionName: String? = null,
    val collectionRank: Int = 0,
    val collectionRidePosition: Int = 0,
    val filteredByBookmarked: Boolean = false,
    private val isTakenByMe: Boolean = false,
    val classesTaken: String? = null,
    val instructor: String? = null,
    val instructorId: String? = null,
    val classType: String? = null,
    val classTypeId: String? = null,
    val duration: String? = null,
    val lengthFilter: String? = null,
    val difficultyLevel: String? = null,
    val musicGenre: String? = null,
    val musicGenreSlug: String? = null,
    val subtitles: String? = null,
    val subtitlesLanguageCode: String? = null,
    val bodyFocus: String? = null,
    val distance: String? = null,
    val terrain: String? = null,
    private val isFavorite: String? = null,
    private val isLanebreak: String? = null,
    val weights: Weights = Weights.ANY,
    val sortingOption: ArchivedRidesSortingOptions? = null,
    val classGroup: String? = null,
    val classGroupType: String? = null,
    val classGroupSection: String? = null,
    val closedCaptions: Boolean = false,
    val sessionsFilter: String? = null,
    val multiSelectFilterProperties: MultiSelectFilterProperties? = null,
    val homescreenProperties: HomescreenBrowseProperties? = null,
    val tagsBrowseProperties: TagsBrowseProperties? = null,
) : Parcelable {

    fun collectionName(): String? = collectionName
    fun filteredByBookmarked(): Boolean = filteredByBookmarked
    fun isTakenByMe(): Boolean = isTakenByMe
    fun instructor(): String? = instructor
    fun instructorId(): String? = instructorId
    fun classType(): String? = classType
    fun musicGenre(): String? = musicGenre
    fun subtitles(): String? = subtitles
    fun subtitlesLanguageCode(): String? = subtitlesLanguageCode
    fun bodyFocus(): String? = bodyFocus
    fun distance(): String? = distance
    fun terrain(): String? = terrain
    fun isFavorite(): String? = isFavorite
    fun isLanebreak(): String? = isLanebreak
    fun weights(): Weights = weights
    fun classGroup(): String? = classGroup
    fun classGroupType(): String? = classGroupType
    fun classGroupSection(): String? = classGroupSection
    fun closedCaptions(): Boolean = closedCaptions
    fun sessionsFilter(): String? = sessionsFilter

    /** The weights filter: not set (ANY), or only classes with (ON) or without (OFF) weights. */
    enum class Weights {
        ANY,
        ON,
        OFF;

        /** Null while the filter is not set. */
        fun analyticsValue(): String? = if (this == ANY) null else name
    }

    companion object {
        /**
         * The accessor calls that the analytics code makes through a static dispatcher; the sum of
         * the two keys picks the value: 0 class type id, 1 duration, 3 music genre slug, 4
         * multi-select filter properties, 5 collection rank, 6 position in the collection, 7
         * difficulty level. args[0] is the filter.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
            val filter = args[0] as ArchivedRideFilter
            return when (first + second) {
                0 -> filter.classTypeId
                1 -> filter.duration
                3 -> filter.musicGenreSlug
                4 -> filter.multiSelectFilterProperties
                5 -> filter.collectionRank
                6 -> filter.collectionRidePosition
                else -> filter.difficultyLevel
            }
        }
    }
}
