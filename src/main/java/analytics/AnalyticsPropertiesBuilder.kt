/*
 * Turns a filter selection into a Segment Properties map for analytics, built once while the
 * object is being constructed. The properties value checks which kind of selection it got and
 * passes the matching filter to one of three builders. Each builder reads the filter's getters,
 * some through the static dispatch calls, and writes them under display-name or slug keys.
 * selectKey lets the ignoreUnknownProperties flag, true by default, switch several ride and class
 * keys between a "... Filter" name and a plain name. The builders run during initialization, so
 * they depend on the flag being a constructor property declared before properties, as it is here.
 */
package analytics

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.browse.components.core.analytics.CircuitsFilters
import com.calmevan.browse.components.core.analytics.HomescreenBrowseProperties
import com.calmevan.browse.components.core.analytics.MultiSelectFilterProperties
import com.raltabex.dto.FilterName
import com.segment.analytics.Properties
import java.util.Locale

class AnalyticsPropertiesBuilder(
    selected: FilterSelection,
    private val ignoreUnknownProperties: Boolean = true
) : PropertiesProvider {

    /**
     * Computed once during construction, and each branch hands only the matching filter object to
     * its builder.
     */
    override val properties: Properties = when (selected) {
        is FilterSelection.Rides -> buildRideProperties(selected.archivedRideFilter())
        is FilterSelection.Classes -> buildClassProperties(selected.classFilters())
        is FilterSelection.Circuits -> buildCircuitsProperties(selected.circuitsFilters())
    }

    /**
     * Entries are written in order, so a later put or putAll with a key that is already present
     * replaces the earlier value.
     */
    private fun buildRideProperties(archivedRideFilter: ArchivedRideFilter) = Properties().apply {
        putOptional("Collection Name", archivedRideFilter.collectionName())
        // Some values are read through the class's static dispatcher, keyed by the receiver's identity hash
        put(
            "Collection Rank",
            ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter), 1324454403, -1324454398,
                System.identityHashCode(archivedRideFilter)
            ) as Int
        )
        putFlag("Filtered By Bookmarked", archivedRideFilter.filteredByBookmarked())
        // The as Int casts here and above fail at runtime if the dispatcher returns null or a
        // non-Int value, while the String? casts further down let null through.
        put(
            "Collection Ride Position",
            ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter), -1397700747, 1397700753,
                System.identityHashCode(archivedRideFilter)
            ) as Int
        )
        putFlag("Taken Filter", archivedRideFilter.takenFilter())
        // With the default flag this key is "Classes Taken Filter", and with false it is "Classes
        // Taken".
        putOptional(selectKey("Classes Taken Filter", "Classes Taken"), archivedRideFilter.classesTaken())
        putOptional("Instructor", archivedRideFilter.instructor())
        putOptional("Class Type", archivedRideFilter.classType())
        putOptional(selectKey("Weights Filter", "Weights"), archivedRideFilter.weightsFilter().selection())
        putOptional("Sorted By", archivedRideFilter.sortingOption()?.label())
        putOptional("Class Group", archivedRideFilter.classGroup())
        // capitalize upper-cases only the first character, so "series" becomes "Series"; the fixed
        // English locale keeps the device language from changing the result.
        putOptional("Class Group Type", archivedRideFilter.classGroupType()?.capitalize(Locale.ENGLISH))
        putOptional("Class Group Section", archivedRideFilter.classGroupSection())
        putFlag(selectKey("Closed Captions Filter", "Closed Captions"), archivedRideFilter.closedCaptions())
        putOptional(selectKey("Difficulty Level Filter", "Difficulty Level"),
            (ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter), -2005129501, 2005129508,
                System.identityHashCode(archivedRideFilter)
            ) as String?)?.capitalize(Locale.ENGLISH))

        // The page browse keys go in first, so the Featured and personalization puts below replace
        // any key of the same name.
        archivedRideFilter.homescreenBrowseProperties()?.pageBrowseProperties()?.let { pageBrowseProperties ->
            putAll(PageBrowseAnalyticsProperties(pageBrowseProperties).properties)
        }
        // Unlike the putOptional calls, these plain puts are still called when
        // homescreenBrowseProperties() is null, and in that case they pass a null value.
        put("Featured Module", archivedRideFilter.homescreenBrowseProperties()?.let {
            HomescreenBrowseProperties.dispatch(
                arrayOf<Any?>(it), 1627585092, -1627585091, System.identityHashCode(it)
            ) as String?
        })
        put("Featured Module Context", archivedRideFilter.homescreenBrowseProperties()?.featuredModuleContext())
        put("Featured Layout Name", archivedRideFilter.homescreenBrowseProperties()?.featuredLayoutName())
        put("Featured Module Total Tiles", archivedRideFilter.homescreenBrowseProperties()?.featuredModuleTotalTiles())
        put("Featured Module Content Position", archivedRideFilter.homescreenBrowseProperties()?.let {
            HomescreenBrowseProperties.dispatch(
                arrayOf<Any?>(it), -262668480, 262668480, System.identityHashCode(it)
            ) as Int
        })
        put("Featured Module Position", archivedRideFilter.homescreenBrowseProperties()?.featuredModulePosition())
        // With no homescreen properties the chain yields null, isNullOrEmpty is true, and the flag
        // is false; an empty experiment id also gives false.
        put("Is Personalized Module", !archivedRideFilter.homescreenBrowseProperties()?.moduleExperimentId().isNullOrEmpty())
        put("Is Personalized Content", !archivedRideFilter.homescreenBrowseProperties()?.contentExperimentId().isNullOrEmpty())
        put("Module Experiment ID", archivedRideFilter.homescreenBrowseProperties()?.moduleExperimentId())
        put("Content Experiment ID", archivedRideFilter.homescreenBrowseProperties()?.contentExperimentId())
        put("Is Above Fold", archivedRideFilter.homescreenBrowseProperties()?.isAboveFold())
        put("Row Index", archivedRideFilter.homescreenBrowseProperties()?.rowIndex())

        // This is a plain put, so a null subtitle language is still passed under the chosen key.
        put(
            selectKey("Subtitles Language Filter", "Subtitles Language"),
            archivedRideFilter.subtitlesLanguage()?.toAnalyticsLanguage()
        )
        // Homescreen tags are merged here, and the filter's own tags are merged further down, so
        // the filter's entries replace homescreen tags with the same name.
        archivedRideFilter.homescreenBrowseProperties()?.tagsBrowseProperties()?.let {
            putAll(it.toPropertiesMap())
        }
        archivedRideFilter.homescreenBrowseProperties()?.thumbnailState()?.let {
            put("Thumbnail State", it.toAnalyticsValue())
        }

        // When multi-select properties are present, they supply class length and music genre
        // instead of the single-value getters.
        val multiSelectProperties = ArchivedRideFilter.dispatch(
            arrayOf<Any?>(archivedRideFilter), -835840410, 835840414,
            System.identityHashCode(archivedRideFilter)
        ) as MultiSelectFilterProperties?
        if (multiSelectProperties != null) {
            // Values are looked up by filter slug, and a slug missing from the map gives null. If
            // selections() is null, neither key is written. These two keys are fixed and don't
            // follow ignoreUnknownProperties.
            multiSelectProperties.selections()?.let {
                put(CLASS_LENGTH_KEY, it[FilterName.DURATION.getSlug()])
                put(MUSIC_GENRE_KEY_IGNORING_KEY, it[FilterName.MUSIC_GENRE.getSlug()])
            }
        } else {
            // This branch runs only when there are no multi-select properties, and here the flag
            // picks the key names.
            putOptional(selectKey(LENGTH_IGNORING_KEY, CLASS_LENGTH_KEY), archivedRideFilter.classLength())
            putOptional(selectKey(MUSIC_GENRE_KEY_IGNORING_KEY, MUSIC_GENRE_KEY), archivedRideFilter.musicGenre())
        }

        archivedRideFilter.tagsBrowseProperties()?.also {
            putAll(it.toPropertiesMap())
        }
        // This is merged last, so its keys replace any value written above.
        putAll(ArchivedRideFilterProperties(archivedRideFilter).properties)
    }

    /**
     * Only the length and difficulty keys follow the flag; instructor, class type and counted-in
     * always use fixed keys.
     */
    private fun buildClassProperties(classFilters: ClassFilters) = Properties().apply {
        putOptional(INSTRUCTOR_NAME, classFilters.instructor())
        putOptional(selectKey(LENGTH_IGNORING_KEY, CLASS_LENGTH_KEY), classFilters.length())
        putOptional(CLASS_TYPE, classFilters.classType())
        putOptional(selectKey(DIFFICULTY_LEVEL_IGNORING_KEY, DIFFICULTY_LEVEL_KEY),
            classFilters.difficultyLevel()?.capitalize(Locale.ENGLISH))
        putFlag(COUNTED_IN_FILTER, classFilters.countedIn())
    }

    /**
     * No key here goes through selectKey, so ignoreUnknownProperties has no effect on circuit
     * properties. Several keys are FilterName slugs rather than display names.
     */
    private fun buildCircuitsProperties(circuitsFilters: CircuitsFilters) = Properties().apply {
        putFlag(BOOKMARKED_KEY, circuitsFilters.bookmarked())
        putFlag(TAKEN_IGNORING_KEY, circuitsFilters.taken())
        putOptional(LENGTH_KEY, circuitsFilters.length())
        putOptional(INSTRUCTOR_NAME, circuitsFilters.instructor())
        putOptional(FilterName.INSTRUCTOR_ID.getSlug(), circuitsFilters.instructorId())
        putOptional(
            FilterName.DURATION.getSlug(),
            CircuitsFilters.dispatch(
                arrayOf<Any?>(circuitsFilters), -1927017394, 1927017394,
                System.identityHashCode(circuitsFilters)
            ) as String?
        )
        putOptional(
            DIFFICULTY_LEVEL_IGNORING_KEY,
            (CircuitsFilters.dispatch(
                arrayOf<Any?>(circuitsFilters), -578095787, 578095789,
                System.identityHashCode(circuitsFilters)
            ) as String?)?.capitalize(Locale.ENGLISH)
        )
        // Gym equipment is stored under its own slug, while muscle group goes under
        // MUSCLE_GROUP_FILTER; if there are no selections, neither key is written.
        circuitsFilters.multiSelectFilterProperties()?.selections()?.let {
            put(FilterName.GYM_EQUIPMENT.getSlug(), it[FilterName.GYM_EQUIPMENT.getSlug()])
            put(MUSCLE_GROUP_FILTER, it[FilterName.MUSCLE_GROUP.getSlug()])
        }
    }

    /**
     * Returns the ignoring key when the flag is true and the plain key when it is false; for
     * example, ("Weights Filter", "Weights") gives "Weights Filter" by default.
     */
    private fun selectKey(ignoringKey: String, plainKey: String) =
        when (ignoreUnknownProperties) {
            true -> ignoringKey
            false -> plainKey
        }

    /**
     * LENGTH_KEY and LENGTH_IGNORING_KEY hold the same text, so with the default flag the circuits
     * length key matches the ride and class length key.
     */
    companion object {
        private const val BOOKMARKED_KEY = "Filtered By Bookmarked"
        private const val TAKEN_IGNORING_KEY = "Taken Filter"
        private const val CLASS_LENGTH_KEY = "Class Length"
        private const val LENGTH_KEY = "Length Filter"
        private const val LENGTH_IGNORING_KEY = "Length Filter"
        private const val DIFFICULTY_LEVEL_IGNORING_KEY = "Difficulty Level Filter"
        private const val DIFFICULTY_LEVEL_KEY = "Difficulty Level"
        private const val INSTRUCTOR_NAME = "Instructor"
        private const val CLASS_TYPE = "Class Type"
        private const val COUNTED_IN_FILTER = "Counted In Filter"
        private const val MUSIC_GENRE_KEY_IGNORING_KEY = "Music Genre Filter"
        private const val MUSIC_GENRE_KEY = "Music Genre"
        private const val MUSCLE_GROUP_FILTER = "Body Activity Filter"
    }
}
