/*
 * Tracking event named "Viewed Bookmark Portal" that carries the bookmark count and the source as
 * properties.
 */
package o

import analytics.AnalyticsEvent as TrackingEvent

class ViewedBookmarkPortalEvent(source: String, bookmarkCount: Int) :
    TrackingEvent() {

    init {
        putProperty("Classes Bookmarked In-View", bookmarkCount)
        putProperty("Source", source)
    }

    override fun getName(): String {
        return "Viewed Bookmark Portal"
    }
}
