package com.raltabex.dto

/**
 * The filters a class list can be narrowed by. [slug] is the filter's name in the API, the
 * constant's name in lower case (INSTRUCTOR_ID is "instructor_id"); [collectionsSlug] is the name
 * the collections API uses where that differs, null otherwise.
 */
enum class FilterName(val collectionsSlug: String? = null) {
    DURATION,
    INSTRUCTOR_ID,
    CLASS_TYPE_ID,
    RIDE_TYPE_ID,
    DIFFICULTY_LEVEL,
    MUSIC_GENRE,
    SUBTITLES,
    CLASS_LANGUAGES,
    LANGUAGE,
    IGNORE_CLASS_LANG_PREFS,
    HAS_CLOSED_CAPTIONS,
    MUSCLE_GROUP,
    BODY_FOCUS,
    GYM_EQUIPMENT,
    WEIGHTS,
    DISTANCE,
    TERRAIN,
    LOCATION,
    IS_FREEMIUM,
    IS_FAVORITE,
    IS_FOLLOWING_WORKOUTS,
    IS_LANEBREAK,
    HAS_USER_WORKOUTS,
    COUNTED_IN,
    MADE_FOR_BODY_TRACKING,
    CONTENT_PROVIDER,
    CONTENT_GROUP,
    BROWSE_CATEGORY,
    SESSIONS;

    val slug: String = name.lowercase()

    companion object {
        /** The filter whose slug is [value], or null for an unknown or missing name. */
        @JvmStatic
        fun safeFromString(value: String?): FilterName? = entries.firstOrNull { it.slug == value }
    }
}
