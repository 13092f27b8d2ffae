/*
 * Builds one Segment Properties map that describes an archived ride filter for analytics: filter
 * choices, collection, sort order and home-screen module context. The map is filled once during
 * construction, and every read of properties returns that same object; a null filter leaves it
 * empty. When multi-select filters exist they supply the filter fields, otherwise the single-value
 * getters do, and the collection and home-screen fields are added in both cases.
 */
package app

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.FilterName
import com.segment.analytics.Properties
import java.util.Locale

class CollectionAnalytics(val filter: ArchivedRideFilter?) : PropertiesProvider {

    /**
     * A getter rather than an initializer, so it returns the map below even though allProperties
     * is declared later.
     */
    override val properties
        get() = allProperties

    private val allProperties = Properties().apply {
        filter?.let { rideFilter ->
            val filters = rideFilter.multiSelectFilters()
            if (filters != null) {
                // Copies the filter map so each known slug can be removed as it gets a readable
                // key, leaving only unknown slugs for the loop below; a null map adds none of
                // these keys.
                filters.filterMap()?.toMutableMap()?.let { properties ->
                    put("Instructor", properties.remove(FilterName.INSTRUCTOR_ID.slug))
                    put("Length Filter", properties.remove(FilterName.DURATION.slug))
                    put("Class Type", properties.remove(FilterName.CLASS_TYPE_ID.slug))
                    // The difficulty value is cast to a nullable string list and each entry is
                    // capitalized, so a value "beginner" is reported as "Beginner".
                    put("Difficulty Level", (properties.remove(FilterName.DIFFICULTY_LEVEL.slug) as List<String>?)?.map { it.capitalize() })
                    put("Subtitles Language Filter", properties.remove(FilterName.SUBTITLES.slug))
                    put("Music Genre Filter", properties.remove(FilterName.MUSIC_GENRE.slug))
                    put("Distance Filter", properties.remove(FilterName.DISTANCE.slug))
                    put("Class Language Filter", properties.remove(FilterName.CLASS_LANGUAGES.slug))
                    put("Body Activity Filter", properties.remove(FilterName.MUSCLE_GROUP.slug))

                    // Any remaining filter is reported under its own slug.
                    properties.forEach {
                        put("${it.key} Filter", it.value)
                    }
                }

                // Extra filters keep their own keys; as with any put, a key already set above is
                // replaced.
                filters.extraFilters()?.forEach {
                    put(it.key, it.value)
                }

                // A null list gives a null value; otherwise entries are joined with ", ", so two
                // names become "A, B".
                put("Filters Applied", filters.filterNames()?.let { it.joinToString() })
                put("Number Of Filters Applied", filters.count())
                put("Filter Categories Applied", filters.categories()?.let { it.joinToString() })
                put("Number of Filter Categories Applied", filters.categoryCount())
            } else {
                // Without multi-select filters, readable values come first, then raw ids and
                // values under the filter slug keys.
                put("Instructor", rideFilter.instructorName())
                put("Length Filter", rideFilter.lengthFilter())
                put("Class Type", rideFilter.classType())
                // Locale.ROOT keeps the capitalization independent of the device language.
                put("Difficulty Level", rideFilter.difficultyLevel()?.capitalize(Locale.ROOT))

                put("Subtitles Language Filter", rideFilter.subtitlesLanguage()
                        ?.let { subtitleLanguageName(it) })

                put("Music Genre Filter", rideFilter.musicGenre())

                put(FilterName.INSTRUCTOR_ID.slug, rideFilter.instructorId())
                put(FilterName.DURATION.slug, rideFilter.duration())
                put(FilterName.MUSIC_GENRE.slug, rideFilter.musicGenreIds())
                put(FilterName.CLASS_TYPE_ID.slug, rideFilter.classTypeId())
                put(FilterName.DIFFICULTY_LEVEL.slug, rideFilter.difficultyLevel())
                put(FilterName.SUBTITLES.slug, rideFilter.subtitles())
            }

            put("Collection Name", rideFilter.collectionName())
            put("Collection Rank", rideFilter.rank())
            put("Filtered By Bookmarked", rideFilter.isBookmarked())
            put("Collection Ride Position", rideFilter.position())
            // The taken filter is always reported as one of two fixed labels, never left null.
            if (rideFilter.isTakenByMe()) {
                put("Taken Filter", TAKEN_BY_ME)
            } else {
                put("Taken Filter", NOT_TAKEN_BY_ME)
            }
            put("Classes Taken Filter", rideFilter.classesTaken())
            put("Weights Filter", rideFilter.stats().weights())

            put("Sorted By", rideFilter.sortingOptions()?.sortName())
            put("Class Group", rideFilter.classGroup())
            put("Class Group Type", rideFilter.classGroupType()?.capitalize(Locale.ROOT))
            put("Class Group Section", rideFilter.classGroupSection())
            put("Closed Captions Filter", rideFilter.closedCaptions())

            // homescreenProperties is called again for each field; a null at any step just leaves
            // that value null.
            rideFilter.homescreenProperties()?.pageProperties()?.let {
                putAll(PageProperties(it).properties)
            }

            // Featured-module fields are added only when a module name is present.
            rideFilter.homescreenProperties()?.moduleName()?.let {
                put("Featured Module", it)
                put("Featured Module Context", rideFilter.homescreenProperties()?.moduleContext())
                put("Featured Layout Name", rideFilter.homescreenProperties()?.layoutName())
                put("Featured Module Total Tiles", rideFilter.homescreenProperties()?.totalTiles())
                put("Featured Module Content Position", rideFilter.homescreenProperties()?.contentPosition())
                put("Featured Module Position", rideFilter.homescreenProperties()?.modulePosition())
            }

            rideFilter.homescreenProperties()?.thumbnailState()?.let {
                put("Thumbnail State", it.toAnalyticsValue())
            }

            // A null or empty experiment id counts as not personalized, so these flags are never
            // null, unlike the raw ids that follow.
            put("Is Personalized Module", !rideFilter.homescreenProperties()?.moduleExperimentId().isNullOrEmpty())
            put("Is Personalized Content", !rideFilter.homescreenProperties()?.contentExperimentId().isNullOrEmpty())
            put("Module Experiment ID", rideFilter.homescreenProperties()?.moduleExperimentId())
            put("Content Experiment ID", rideFilter.homescreenProperties()?.contentExperimentId())

            put("Is Above Fold", rideFilter.homescreenProperties()?.isAboveFold())
            put("Row Index", rideFilter.homescreenProperties()?.rowIndex())

            put("Sessions Filter", rideFilter.sessions())
            // Home-screen tags are merged before root tags, so a key present in both keeps the
            // root value.
            rideFilter.homescreenProperties()?.tags()?.let { putAll(TagsProperties.valueOf(it)) }
            rideFilter.root()?.let { putAll(TagsProperties.valueOf(it)) }
        }
    }

    companion object {
        private const val TAKEN_BY_ME = "Taken By Me"
        private const val NOT_TAKEN_BY_ME = "Not Taken By Me"
    }
}
