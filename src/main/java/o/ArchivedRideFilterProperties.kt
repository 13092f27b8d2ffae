package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.segment.analytics.Properties

/**
 * The analytics properties of an archived-class filter (ClearedFiltersEvent, FilterAnalytics): one
 * key per filter that is set. A null filter gives no properties.
 */
class ArchivedRideFilterProperties(filter: ArchivedRideFilter?) {

    val properties: Properties = Properties()

    init {
        if (filter != null) {
            putIfNotNull("Collection Name", filter.collectionName)
            properties.put("Collection Rank", filter.collectionRank)
            properties.put("Collection Ride Position", filter.collectionRidePosition)
            properties.put("Filtered By Bookmarked", filter.filteredByBookmarked)
            properties.put("Taken Filter", filter.isTakenByMe())
            putIfNotNull("Classes Taken Filter", filter.classesTaken)
            putIfNotNull("Instructor", filter.instructor)
            putIfNotNull("Class Type", filter.classType)
            putIfNotNull("Length Filter", filter.lengthFilter)
            putIfNotNull("Difficulty Level Filter", filter.difficultyLevel)
            putIfNotNull("Music Genre Filter", filter.musicGenre)
            putIfNotNull("Subtitles Language Filter", filter.subtitles)
            putIfNotNull("Body Focus", filter.bodyFocus)
            putIfNotNull("Distance", filter.distance)
            putIfNotNull("Terrain", filter.terrain)
            putIfNotNull("Weights Filter", filter.weights.analyticsValue())
            putIfNotNull("Sorted By", filter.sortingOption?.key)
            putIfNotNull("Class Group", filter.classGroup)
            putIfNotNull("Class Group Type", filter.classGroupType)
            putIfNotNull("Class Group Section", filter.classGroupSection)
            properties.put("Closed Captions Filter", filter.closedCaptions)
        }
    }

    private fun putIfNotNull(key: String, value: Any?) {
        if (value != null) {
            properties.put(key, value)
        }
    }
}
