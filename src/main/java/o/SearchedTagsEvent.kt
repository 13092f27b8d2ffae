/*
 * Analytics event named "Searched Tags" that records the search term and its length.
 */
package o

import analytics.AnalyticsEvent as BaseEvent

class SearchedTagsEvent(tagSearchTerm: String) : BaseEvent() {

    override fun getName(): String {
        return "Searched Tags"
    }

    init {
        putProperty("Search Term", tagSearchTerm)
        putProperty("Search Term Length", tagSearchTerm.length)
    }
}
