/*
 * Analytics event with a fixed name that carries the converted browse category and the caller's
 * source string.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.BrowseCategory

class BrowseCategoryFilterEvent(browseCategory: String?, source: String) : AnalyticsEvent() {
    override fun getName(): String {
        return "Switched Browse Category Filter"
    }

    init {
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Source", source)
    }
}
