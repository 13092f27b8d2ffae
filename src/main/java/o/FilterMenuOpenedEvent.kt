/*
 * Analytics event for opening the filter menu: the browse category goes through
 * BrowseCategory.toAnalyticsValue, and the library type is stored unchanged.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.BrowseCategory

class FilterMenuOpenedEvent(browseCategory: String, libraryType: String) : AnalyticsEvent() {
    override fun getName(): String = "Opened Filter Menu"

    init {
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Library Type", libraryType)
    }
}
