/*
 * Builds a Segment analytics property map for browse filters. Properties from an
 * ArchivedRideFilter are copied first. Individual FilterSelection fields are then written under
 * fixed display keys and FilterName slugs.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.FilterName
import com.raltabex.dto.extensions.toAnalyticsName
import com.segment.analytics.Properties

/**
 * Either argument may be null and is then skipped. When both are given, a key written from
 * filterInfo replaces the same key copied from filter, because its puts run afterwards.
 */
class FilterAnalytics constructor(filter: ArchivedRideFilter? = null, filterInfo: FilterSelection? = null) : PropertiesSource {
    override val properties: Properties = Properties().apply {
        filter?.let {
            this.putAll(ArchivedRideFilterProperties(it).properties)
        }
        filterInfo?.let {
            put("Instructor", it.instructor())
            put(FilterName.INSTRUCTOR_ID.slug, it.instructorId())
            put("Length Filter", it.length())
            put(FilterName.DURATION.slug, it.duration())
            put("Class Type", it.classType())
            put(FilterName.CLASS_TYPE_ID.slug, it.classTypeId())
            // The difficulty is formatted only when a raw value exists; otherwise null is passed
            // for this key.
            put("Difficulty Level", it.difficultyRaw()?.let { f -> DifficultyFormatter.format(f) })
            put(FilterName.DIFFICULTY_LEVEL.slug, it.difficultyId())
            put("Counted In Filter", it.countedInFilter())
            put("Show Encore Filter", it.showEncore())
            put("Browse Category", it.browseCategory()?.toAnalyticsName())
        }
    }
}
