/*
 * Analytics event for cancelled filtering; its init records the browse category, mapped through
 * BrowseCategory.toAnalyticsValue, and the library type.
 */
package app

import com.raltabex.dto.BrowseCategory

class CancelledFilteringEvent(browseCategory: String, libraryType: String) : AnalyticsEvent() {

    init {
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Library Type", libraryType)
    }

    override fun getName(): String {
        return "Cancelled Filtering"
    }
}
