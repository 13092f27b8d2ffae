/*
 * Builds one Segment Properties map that describes the active browse filters for analytics. The
 * constructor first copies in the archived-ride filter's own properties. If a class filter is
 * given, it then adds that filter's fields under both readable display keys and FilterName slug
 * keys. getProperties hands back the map built here.
 */
package analytics

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.FilterName
import com.raltabex.dto.extensions.toAnalyticsName
import com.segment.analytics.Properties

/**
 * Both arguments are optional, and with neither the map stays empty. Entries from desc are put
 * after the archived-ride ones, so a key shared by both ends up with desc's value.
 */
class FilterProperties(filter: ArchivedRideFilter? = null, desc: ClassFilter? = null) : AnalyticsPropertySource {
    private val properties = Properties()

    init {
        if (filter != null) {
            properties.putAll(ArchivedRideFilterProperties(filter).getProperties())
        }
        if (desc != null) {
            properties.put("Instructor", desc.instructorName())
            properties.put(FilterName.INSTRUCTOR_ID.slug, desc.instructorId())
            properties.put("Length Filter", desc.lengthFilter())
            properties.put(FilterName.DURATION.slug, desc.duration())
            properties.put("Class Type", desc.classType())
            properties.put(FilterName.CLASS_TYPE_ID.slug, desc.classTypeId())
            val difficultyName = desc.difficultyName()
            // The display key gets the formatted difficultyName, while the slug key below gets
            // difficultyLevel() as returned; a null name is stored as null.
            val difficulty: String? = if (difficultyName != null) {
                val formatted = DifficultyNames.format(difficultyName)
                val i = guardState + 15
                guardCounter = i % 128
                formatted
            } else {
                null
            }
            properties.put("Difficulty Level", difficulty)
            properties.put(FilterName.DIFFICULTY_LEVEL.slug, desc.difficultyLevel())
            properties.put("Counted In Filter", desc.isCounted())
            properties.put("Show Encore Filter", desc.showEncore())
            val category = desc.browseCategory()
            // A null browse category is still put, with a null value, rather than left out.
            var categoryName: String? = null
            if (category != null) {
                val i = guardState + 15
                guardCounter = i % 128
                if (i % 2 == 0) {
                    category.toAnalyticsName()
                    throw NullPointerException()
                }
                categoryName = category.toAnalyticsName()
            }
            properties.put("Browse Category", categoryName)
        }
    }

    /**
     * Returns the map built in init itself, not a copy, so changes a caller makes to it show up in
     * later calls.
     */
    override fun getProperties(): Properties {
        val i = guardCounter + 19
        guardState = i % 128
        val properties = this.properties
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return properties
    }

    companion object {
        // Shared counters whose parity decides the guard branches above.
        private var guardCounter = 1
        private var guardState = 0
    }
}
