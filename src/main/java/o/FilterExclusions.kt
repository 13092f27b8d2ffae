/*
 * Keeps a fixed list of filter slugs and two string checks, exposed as static members for Java
 * callers.
 */
package o

import com.raltabex.dto.FilterName

object FilterExclusions {

    /**
     * The slugs getter returns this same list each time.
     */
    private val excludedSlugs = listOf(
        FilterName.DURATION.slug,
        FilterName.INSTRUCTOR_ID.slug,
        FilterName.CLASS_TYPE_ID.slug,
        FilterName.MUSCLE_GROUP.slug,
        FilterName.CLASS_LANGUAGES.slug,
        FilterName.MUSIC_GENRE.slug,
        FilterName.DIFFICULTY_LEVEL.slug,
        FilterName.SUBTITLES.slug
    )

    @JvmStatic
    val slugs: List<String>
        get() = excludedSlugs

    @JvmStatic
    fun isSpecificFilter(filterName: String?): Boolean =
        filterName.isNotAllOrFree()

    @JvmStatic
    fun isCyclingFilter(discipline: String?): Boolean =
        discipline.isCycling()

    /**
     * Case-sensitive, and null differs from both strings, so null yields true.
     */
    private fun String?.isNotAllOrFree() = this != "All" && this != "Free"

    /**
     * Exact match only, so "Cycling" or null yields false.
     */
    private fun String?.isCycling() = this == "cycling"
}
