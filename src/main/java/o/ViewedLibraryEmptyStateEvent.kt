/*
 * Builds the analytics event for viewing an empty library, from either a schedule filter or an
 * archived-ride filter. Both constructors first copy the filter's properties from
 * FilterProperties, then add the shared source properties. Only the schedule variant also records
 * the schedule type.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.toAnalyticsName

class ViewedLibraryEmptyStateEvent : AnalyticsEvent {

    /**
     * Schedule-filter variant, which adds "Schedule Type" after the shared properties.
     */
    constructor(
        scheduleFilter: ScheduleFilter,
        source: String,
        classLanguageSettings: String,
        explicitSetting: Boolean?,
        emptyStateType: String,
        scheduleType: ScheduleType,
        collection: String? = null,
    ) : super() {
        putAllProperties(FilterProperties(scheduleFilter = scheduleFilter).properties)
        putSourceProperties(
            source = source,
            classLanguageSettings = classLanguageSettings,
            explicitSetting = explicitSetting,
            emptyStateType = emptyStateType,
            collection = collection
        )

        putProperty(
            "Schedule Type",
            scheduleType.toAnalyticsName()
        )
    }

    /**
     * Archived-ride variant, which records no schedule type.
     */
    constructor(
        filter: ArchivedRideFilter,
        source: String,
        classLanguageSettings: String,
        explicitSetting: Boolean?,
        emptyStateType: String,
        collection: String? = null,
    ) : super() {
        putAllProperties(FilterProperties(filter = filter).properties)
        putSourceProperties(
            source = source,
            classLanguageSettings = classLanguageSettings,
            explicitSetting = explicitSetting,
            emptyStateType = emptyStateType,
            collection = collection
        )
    }

    /**
     * Shared by both constructors so that both variants write the same keys. Collection is left
     * out when null, while Explicit Setting is passed through even when it is null.
     */
    private fun putSourceProperties(
        source: String,
        classLanguageSettings: String,
        explicitSetting: Boolean?,
        emptyStateType: String,
        collection: String?
    ) {
        putProperty("Source", source)
        putProperty("Class Language Settings", classLanguageSettings)
        putProperty("Explicit Setting", explicitSetting)
        putProperty("Empty State Type", emptyStateType)
        putPropertyIfNotNull("Collection", collection)
    }

    /**
     * Event name under which all of these properties are reported.
     */
    override fun getName(): String = "Viewed Library Empty State"
}
