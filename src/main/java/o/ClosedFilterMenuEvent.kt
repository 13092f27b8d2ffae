/*
 * Builds the analytics event for closing a filter menu, filling all of its properties once at
 * construction from the entry, the browse category and the library type, while getName reports the
 * fixed name "Closed Filter Menu".
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.BrowseCategory

class ClosedFilterMenuEvent(
    browseCategory: String,
    libraryType: String,
    entry: AnalyticsEntry
) : AnalyticsEvent() {
    init {
        // Entry properties are copied in first, and the three keys below are then added on top of
        // them.
        putAllProperties(EntryProperties(entry).properties)
        // The raw category string is converted by BrowseCategory before it is stored.
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Library Type", libraryType)
        // This value is a constant, so every instance reports the show-classes button as the
        // closer.
        putProperty("Closed By", "Show Classes Button")
    }

    override fun getName(): String {
        val i = 2 % 2
        val i1 = state + 121
        counter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 46 / 0
        }
        return "Closed Filter Menu"
    }

    companion object {
        private var counter = 0
        private var state = 1

        init {
            val i = counter + 9
            state = i % 128
            val i1 = i % 2
        }
    }
}
