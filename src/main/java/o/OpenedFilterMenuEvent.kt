/*
 * Builds the "Opened Filter Menu" analytics event, storing the browse category as converted by
 * BrowseCategory.toAnalyticsValue and the library type unchanged.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.BrowseCategory

internal class OpenedFilterMenuEvent(
    browseCategory: String,
    libraryType: String,
) : AnalyticsEvent() {
    override fun getName(): String = "Opened Filter Menu"

    init {
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Library Type", libraryType)
    }
}
