/*
 * Turns one of three browse filter states into a Segment Properties map for analytics events. The
 * constructor picks a builder by the UpNext variant and stores its result once in properties. Each
 * builder starts from an empty map and writes keys in a fixed order, so a later write replaces an
 * earlier one with the same key. includeBlanks only affects keys chosen through label, which the
 * circuits builder never calls.
 */
package analytics

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.browse.components.core.analytics.CircuitsFilters
import com.raltabex.dto.FilterName
import com.segment.analytics.Properties
import java.util.Locale

class BrowseFilterProperties(sourceProperties: UpNext, private val includeBlanks: Boolean = true) : PropertiesProvider {

    override val properties: Properties

    init {
        // The when is used as a value with no else branch, so it compiles only while it covers
        // every UpNext subtype; adding a subtype requires a branch here.
        properties = when (sourceProperties) {
            is UpNext.Collection -> collectionProperties(sourceProperties.filter)
            is UpNext.UserData -> userDataProperties(sourceProperties.filter)
            is UpNext.Circuits -> circuitsProperties(sourceProperties.filter)
        }
    }

    /**
     * Builds the widest map: filter fields first, then homescreen page and featured-module
     * context, then tags, length and genre, and last the ride filter properties, which can
     * overwrite any earlier key they share.
     */
    private fun collectionProperties(collection: ArchivedRideFilter): Properties {
        val props = Properties()
        props.putIfNotNull("Collection Name", collection.collectionName)

        props.put("Collection Rank", collection.collectionRank)
        props.putFlag("Filtered By Bookmarked", collection.filteredByBookmarked)
        props.put("Collection Ride Position", collection.collectionRidePosition)
        props.putFlag("Taken Filter", collection.takenFilter)
        props.putIfNotNull(label("Classes Taken Filter", "Classes Taken"), collection.classesTaken)
        props.putIfNotNull("Instructor", collection.instructor)
        props.putIfNotNull("Class Type", collection.classType)
        props.putIfNotNull(label("Weights Filter", "Weights"), collection.weights?.value)
        props.putIfNotNull("Sorted By", collection.sortingOptions?.displayName)
        props.putIfNotNull("Class Group", collection.classGroup)
        props.putIfNotNull("Class Group Type", collection.classGroupType?.capitalize(Locale.ENGLISH))
        props.putIfNotNull("Class Group Section", collection.classGroupSection)
        props.putFlag(label("Closed Captions Filter", "Closed Captions"), collection.closedCaptions)
        props.putIfNotNull(label("Difficulty Level Filter", "Difficulty Level"), collection.difficultyLevel?.capitalize(Locale.ENGLISH))

        collection.homescreenBrowseProperties?.pageBrowseProperties?.let {
            props.putAll(PageProperties(it).properties)
        }

        props.put("Featured Module", collection.homescreenBrowseProperties?.featuredModule)
        props.put("Featured Module Context", collection.homescreenBrowseProperties?.featuredModuleContext)
        props.put("Featured Layout Name", collection.homescreenBrowseProperties?.featuredLayoutName)
        props.put("Featured Module Total Tiles", collection.homescreenBrowseProperties?.featuredModuleTotalTiles)
        props.put("Featured Module Content Position", collection.homescreenBrowseProperties?.featuredModuleContentPosition)
        props.put("Featured Module Position", collection.homescreenBrowseProperties?.featuredModulePosition)
        // When homescreenBrowseProperties is null, the safe call yields null, isNullOrEmpty
        // returns true and the flag becomes false; an empty experiment ID also gives false.
        props.put("Is Personalized Module", collection.homescreenBrowseProperties?.moduleExperimentId.isNullOrEmpty().not())
        props.put("Is Personalized Content", collection.homescreenBrowseProperties?.contentExperimentId.isNullOrEmpty().not())
        props.put("Module Experiment ID", collection.homescreenBrowseProperties?.moduleExperimentId)
        props.put("Content Experiment ID", collection.homescreenBrowseProperties?.contentExperimentId)
        props.put("Is Above Fold", collection.homescreenBrowseProperties?.isAboveFold)
        props.put("Row Index", collection.homescreenBrowseProperties?.rowIndex)
        props.put(
            label("Subtitles Language Filter", "Subtitles Language"),
            collection.subtitlesLanguage?.toLanguageLabel()
        )

        // Homescreen tags go in before the collection's own tags below, so the collection's values
        // win on any shared keys.
        collection.homescreenBrowseProperties?.tagsBrowseProperties?.let {
            props.putAll(TagsProperties.from(it))
        }

        collection.homescreenBrowseProperties?.thumbnailState?.let {
            props.put("Thumbnail State", it.toAnalyticsValue())
        }

        val multiselectProperties = collection.multiSelectFilterProperties
        // A non-null multi-select state takes over length and genre, reading them from
        // selectedFilters by slug; if selectedFilters is null, neither key is written. Otherwise
        // the single-value fields are used.
        if (multiselectProperties != null) {
            collection.multiSelectFilterProperties?.selectedFilters?.let {
                props.put("Class Length", it[FilterName.DURATION.slug])
                // Unlike the fallback branch, these keys are fixed and ignore includeBlanks, so
                // length goes under "Class Length" even when includeBlanks would pick "Length
                // Filter".
                props.put("Music Genre Filter", it[FilterName.MUSIC_GENRE.slug])
            }
        } else {
            props.putIfNotNull(label("Length Filter", "Class Length"), collection.classLength)
            props.putIfNotNull(
                label("Music Genre Filter", "Music Genre"),
                collection.musicGenre
            )
        }

        collection.tagsBrowseProperties?.let {
            props.putAll(TagsProperties.from(it))
        }

        // Added last so these values override any same-named keys set above.
        props.putAll(RideFilterProperties(collection).properties)

        return props
    }

    private fun userDataProperties(collection: UserDataFilters): Properties {
        val props = Properties()
        props.putIfNotNull("Instructor", collection.instructor)
        props.putIfNotNull(label("Length Filter", "Class Length"), collection.classLength)
        props.putIfNotNull("Class Type", collection.classType)
        props.putIfNotNull(label("Difficulty Level Filter", "Difficulty Level"), collection.difficultyLevel?.capitalize(Locale.ENGLISH))
        props.putFlag("Counted In Filter", collection.countedIn)
        return props
    }

    /**
     * No key here goes through label, so includeBlanks has no effect; instructor ID, duration and
     * gym equipment are keyed by their FilterName slugs rather than by display labels.
     */
    private fun circuitsProperties(collection: CircuitsFilters): Properties {
        val props = Properties()
        props.putFlag("Filtered By Bookmarked", collection.filteredByBookmarked)
        props.putFlag("Taken Filter", collection.takenFilter)
        props.putIfNotNull("Length Filter", collection.lengthFilter)
        props.putIfNotNull("Instructor", collection.instructor)
        props.putIfNotNull(FilterName.INSTRUCTOR_ID.slug, collection.instructorId)
        props.putIfNotNull(FilterName.DURATION.slug, collection.duration)
        props.putIfNotNull("Difficulty Level Filter", collection.difficultyLevel?.capitalize(Locale.ENGLISH))

        // The muscle group selection is reported as "Body Activity Filter"; nothing is written
        // when either the multi-select state or its map is null.
        collection.multiSelectFilterProperties?.selectedFilters?.let {
            props.put(FilterName.GYM_EQUIPMENT.slug, it[FilterName.GYM_EQUIPMENT.slug])
            props.put("Body Activity Filter", it[FilterName.MUSCLE_GROUP.slug])
        }

        return props
    }

    /** Picks the filter-style key when [includeBlanks] is set, otherwise the plain label. */
    private fun label(filterName: String, label: String): String {
        // For example, label("Weights Filter", "Weights") gives "Weights Filter" when
        // includeBlanks is true and "Weights" when it is false.
        return if (includeBlanks) filterName else label
    }

    companion object
}
