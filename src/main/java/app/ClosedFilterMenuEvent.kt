/*
 * Analytics event "Closed Filter Menu" that copies the properties derived from keyModel, then adds
 * category, library type and a fixed closing source.
 */
package app

import com.raltabex.dto.BrowseCategory
import o.SessionEventsState
import o.UserDataStore

class ClosedFilterMenuEvent(
    browseCategory: String,
    libraryType: String,
    keyModel: SessionEventsState
) : AnalyticsEvent() {

    init {
        putAllProperties(UserDataStore(keyModel).properties)
        // Only the category is mapped through BrowseCategory; the library type is stored as
        // passed.
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Library Type", libraryType)
        putProperty("Closed By", "Show Classes Button")
    }

    override fun getName(): String {
        return "Closed Filter Menu"
    }

    companion object
}
