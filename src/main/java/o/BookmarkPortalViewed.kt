/*
 * Describes the analytics event sent when the bookmark portal is viewed. The constructor records
 * the source and the number of classes bookmarked in view as properties, and getName returns the
 * fixed event name.
 */
package o

import analytics.AnalyticsEvent

class BookmarkPortalViewed(source: String, bookmarkedInclassCount: Int) : AnalyticsEvent() {

    init {
        putProperty("Classes Bookmarked In-View", bookmarkedInclassCount)
        putProperty("Source", source)
    }

    override fun getName(): String {
            val i = counterB + 113
            counterA = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return "Viewed Bookmark Portal"
        }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
