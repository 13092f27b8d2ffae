/*
 * Analytics event recorded when a filter is cancelled. It always reports the name "Cancelled
 * Filtering" and, at construction, stores the browse category (as converted by BrowseCategory) and
 * the library type as properties.
 */
package app

import com.raltabex.dto.BrowseCategory

class FilterCancelledEvent(
    browseCategory: String,
    libraryType: String
) : AnalyticsEvent() {
    companion object {
        private var counterA = 0
        private var counterB = 1

    }
    /**
     * The counter arithmetic does not affect the result, which is a fixed string.
     */
    override fun getName(): String
        {
            val i = counterB + 97
            counterA = i % 128
            val x = i % 2
            val i2 = counterA + 25
            counterB = i2 % 128
            val i3 = i2 % 2
            return "Cancelled Filtering"
        }

    /**
     * The AnalyticsEvent constructor runs before this block. The category is converted before it
     * is stored, while the library type is stored as given.
     */
    init {
        putProperty("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putProperty("Library Type", libraryType)
    }
}
