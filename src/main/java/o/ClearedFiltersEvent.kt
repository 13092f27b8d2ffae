/*
 * Builds the "Cleared Filters" analytics event, filling its properties at construction from the
 * filter, the optional browse category and collection, the required source and any extra
 * properties.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.BrowseCategory
import com.segment.analytics.Properties

class ClearedFiltersEvent(
    source: String,
    browseCategory: String? = null,
    filter: ArchivedRideFilter? = null,
    collection: String? = null,
    properties: Properties? = null
) : AnalyticsEvent() {
    init {
        putAllProperties(ArchivedRideFilterProperties(filter).properties)
        putPropertyIfNotNull("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putPropertyIfNotNull("Collection", collection)
        putProperty("Source", source)
        // Extra properties are added after all the others, and a null set adds nothing.
        properties?.let { putAllProperties(it) }
    }

    override fun getName(): String = "Cleared Filters"

    companion object
}
