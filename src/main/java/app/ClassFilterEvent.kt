/*
 * Builds an analytics event for a filtered class list. The constructor copies in the filter
 * properties, the result count, the language settings and the converted browse category. The event
 * name depends on which list was filtered.
 */
package app

import com.raltabex.dto.BrowseCategory

class ClassFilterEvent(
    private val source: ClassListSource,
    filters: ClassFilters,
    resultsCount: Int,
    languageSettings: String,
    browseCategory: String
) : AnalyticsEvent() {

    init {
        val first = FilterProperties(filters, false)

        putAllProperties(
            first.getProperties()
        )
        putProperty("Class Results Count", resultsCount)
        putProperty("Class Language Settings", languageSettings)
        putProperty(
            "Browse Category",
            BrowseCategory.Companion.toAnalyticsValue(browseCategory)
        )
    }

    override fun getName(): String {
        // Any source other than the two libraries is reported as the schedule.
        val obj: String = when (source) {
            ClassListSource.GymLibrary -> "Filtered Gym Library"
            ClassListSource.OnDemandLibrary -> "Filtered On-Demand Library"
            else -> "Filtered Schedule"
        }

        return obj
    }

    companion object
}
