/*
 * Analytics event for a tag search, recording the search term and its character count.
 */
package o

import analytics.AnalyticsEvent

class SearchTagsEvent(searchTerm: String) : AnalyticsEvent() {

    init {
        putProperty("Search Term", searchTerm)
        putProperty("Search Term Length", searchTerm.length)
    }

    override fun getName(): String = "Searched Tags"
}
