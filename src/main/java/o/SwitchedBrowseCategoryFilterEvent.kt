/*
 * Analytics event for switching the browse category filter: the nullable category goes through
 * BrowseCategory.toAnalyticsValue, and the source is stored unchanged.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.BrowseCategory

class SwitchedBrowseCategoryFilterEvent(browseCategory: String?, source: String) :
    AnalyticsEvent() {
    override fun getName(): String = "Switched Browse Category Filter"

    init {
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Source", source)
    }
}
