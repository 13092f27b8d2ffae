/*
 * Analytics event for bookmarking a class, recording the bookmark source's value under "Source".
 */
package app

import analytics.AnalyticsEvent as TrackedEvent

public class ClassBookmarkedEvent(filterQuery : BookmarkSource) : TrackedEvent(){

    init {
        putProperty("Source", filterQuery.value())
    }

    override fun getName() = "Bookmarked Class"
}
